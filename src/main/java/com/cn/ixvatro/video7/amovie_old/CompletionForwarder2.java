/*
 * On completion of the looping playback path, sets the VideoPlayer to state 5 and then forwards
 * the completion to its listener if one is set.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;

class CompletionForwarder2 implements MediaPlayer.OnCompletionListener {
    final VideoPlayer player;

    CompletionForwarder2(VideoPlayer videoplayer) {
        this.player = videoplayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public void onCompletion(MediaPlayer mediaplayer) {
        this.player.setState(5);
        if(this.player.listener != null) {
            this.player.listener.onCompletion(mediaplayer);
        }
    }
}
