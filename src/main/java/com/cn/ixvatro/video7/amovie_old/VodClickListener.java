/*
 * Reloads the film detail when clicked, using the static vodId, the activity's vodTitle and the
 * static userId.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

/**
 * 以当前视频 id 处理点击的按钮监听器
 */
class VodClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    VodClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadMovieDetail(VideoDetailActivity.vodId, activity.vodTitle, VideoDetailActivity.userId);
    }
}
