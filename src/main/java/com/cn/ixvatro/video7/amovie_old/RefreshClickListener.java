/*
 * Opens the episode dialog on the video detail screen when clicked, by calling showEpisodeDialog
 * and nothing else.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

/**
 * 刷新按钮监听器
 */
class RefreshClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    RefreshClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showEpisodeDialog();
    }
}
