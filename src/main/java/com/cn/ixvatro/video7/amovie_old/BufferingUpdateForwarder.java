/*
 * Records each buffering percentage on the VideoPlayer, where getBufferPercent reads it back, and
 * then passes the same update to the listener if one is set.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;
import android.util.Log;

class BufferingUpdateForwarder implements MediaPlayer.OnBufferingUpdateListener {
    final VideoPlayer player;

    BufferingUpdateForwarder(VideoPlayer videoplayer) {
        this.player = videoplayer;
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public void onBufferingUpdate(MediaPlayer mediaplayer, int i) {
        // Stored before the listener check, so the percentage is kept even when no listener
        // exists.
        this.player.bufferPercent = i;
        Log.i("setSecondaryProgress", "setSecondaryProgress:percent:" + i);
        if(this.player.listener != null) {
            this.player.listener.onBufferingUpdate(mediaplayer, i);
        }
    }
}
