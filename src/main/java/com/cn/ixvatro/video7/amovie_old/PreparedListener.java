/*
 * Once the MediaPlayer is prepared, sets the VideoPlayer state to 2, seeks to the stored position
 * in milliseconds and then starts playback, so playback begins at that position.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;

class PreparedListener
        implements MediaPlayer.OnPreparedListener {
    final int seekPosition;
    final VideoPlayer videoPlayer;

    PreparedListener(VideoPlayer videoPlayer, int seekPosition) {
        this.videoPlayer = videoPlayer;
        this.seekPosition = seekPosition;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        this.videoPlayer.setState(2);
        this.videoPlayer.player.seekTo(this.seekPosition);
        this.videoPlayer.player.start();
    }
}
