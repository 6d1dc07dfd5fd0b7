/*
 * Turns MediaPlayer info events into play-state callbacks for players built by
 * VideoPlayer.prepare. Code 701 (buffering start) reports true, 702 (buffering end) reports false,
 * and other codes are ignored.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;

class BufferingInfoListener implements MediaPlayer.OnInfoListener {
    final VideoPlayer player;

    BufferingInfoListener(VideoPlayer videoplayer) {
        this.player = videoplayer;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public boolean onInfo(MediaPlayer mediaplayer, int i, int j) {
        if(this.player.listener != null) {
        if(i == 701) {
            this.player.listener.onPlayStateChange(true);
        } else 
        if(i == 702) {
            this.player.listener.onPlayStateChange(false);
        }
        }
        // False marks the info as not handled, so MediaPlayer's default handling still applies.
        return false;
    }
}
