/*
 * Passes MediaPlayer video size changes, with width and height unchanged, to the VideoPlayer's
 * listener when one is set; unlike the buffering forwarder it stores nothing.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;

class VideoSizeForwarder
        implements MediaPlayer.OnVideoSizeChangedListener {
    final VideoPlayer videoPlayer;

    VideoSizeForwarder(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        if (this.videoPlayer.listener != null) {
            this.videoPlayer.listener.onVideoSizeChanged(player, width, height);
        }
    }
}
