/*
 * Switches the video detail screen to the video list: videoListView becomes visible and
 * commentListView is set to GONE, so it takes no layout space.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

/**
 * 显示视频列表、隐藏评论列表的监听器
 */
class ShowPlayerViewListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    ShowPlayerViewListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoDetailActivity.videoListView.setVisibility(View.VISIBLE);
        VideoDetailActivity.commentListView.setVisibility(View.GONE);
    }
}
