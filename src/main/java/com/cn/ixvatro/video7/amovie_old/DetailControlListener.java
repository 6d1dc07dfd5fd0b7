/*
 * Reacts to the player's control events on the video detail screen. Every progress change saves a
 * play record for the current film, and back goes through the activity's own back handling. The
 * fullscreen toggle picks landscape fullscreen for wide videos, or a portrait layout that fills
 * the parent for the rest.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.pm.ActivityInfo;
import android.widget.RelativeLayout;

/**
 * 详情页控制监听器（播放记录保存、返回、全屏切换）
 */
class DetailControlListener extends EmptyPlayerListener {
    final VideoDetailActivity activity;

    DetailControlListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChange(int curr) {
        // Runs on each progress update, so the play record is written again as often as the player
        // reports progress.
        VideoDetailActivity.videoView.savePlayRecord(VideoDetailActivity.vodId, activity.vodTitle);
    }

    @Override
    public void onBack() {
        activity.onBackPressed();
    }

    @Override
    public void onFullscreenToggle() {
        // Wide means width strictly greater than height. A 1920x1080 video goes to landscape,
        // while 1080x1080 or 720x1280 take the portrait branch.
        if (VideoDetailActivity.videoView.getVideoWidth() > VideoDetailActivity.videoView.getVideoHeight()) {
            // If the activity already requests landscape, nothing happens, so repeated toggles do
            // not enter fullscreen again.
            if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                OrientationHelper.enterFullscreen(activity);
            }
        } else {
            // 竖屏视频：保持竖屏并铺满父布局
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            RelativeLayout.LayoutParams mbDetailsLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            VideoDetailActivity.videoView.setLayoutParams(mbDetailsLp);
            VideoDetailActivity.videoView.updateFullscreenLayout();
        }
    }
}
