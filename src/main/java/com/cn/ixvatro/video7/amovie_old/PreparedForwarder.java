/*
 * When MediaPlayer finishes asynchronous preparation, sets the VideoPlayer to state 2, which
 * reports not-playing and makes isValidState true, then forwards onPrepared to the listener if one
 * is set.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;

class PreparedForwarder implements MediaPlayer.OnPreparedListener {
    final VideoPlayer player;

    PreparedForwarder(VideoPlayer videoplayer) {
        this.player = videoplayer;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public void onPrepared(MediaPlayer mediaplayer) {
        this.player.setState(2);
        if(player.listener != null) {
            player.listener.onPrepared(mediaplayer);
        }
    }
}
