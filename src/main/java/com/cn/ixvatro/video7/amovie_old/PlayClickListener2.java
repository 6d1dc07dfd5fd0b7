/*
 * Opens the episode list on the video detail screen when the play button is clicked, by calling
 * showEpisodeList and nothing else.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

/**
 * 播放按钮监听器
 */
class PlayClickListener2 implements View.OnClickListener {
    final VideoDetailActivity activity;

    PlayClickListener2(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showEpisodeList();
    }
}
