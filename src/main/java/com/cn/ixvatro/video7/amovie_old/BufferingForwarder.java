/*
 * Relays MediaPlayer buffering updates to the VideoPlayer: each percent is stored in bufferPercent
 * first, then passed on to the player's listener if one is set.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;

class BufferingForwarder implements MediaPlayer.OnBufferingUpdateListener {
    final VideoPlayer videoPlayer;

    BufferingForwarder(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        this.videoPlayer.bufferPercent = percent;
        if (this.videoPlayer.listener != null) {
            this.videoPlayer.listener.onBufferingUpdate(player, percent);
        }
    }
}
