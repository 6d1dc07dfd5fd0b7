/*
 * On playback completion, sets the VideoPlayer state to 5 before forwarding to the player's
 * listener, so the listener already sees the new state.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;

class CompletionForwarder
        implements MediaPlayer.OnCompletionListener {
    final VideoPlayer videoPlayer;

    CompletionForwarder(final VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onCompletion(final MediaPlayer mediaPlayer) {
        this.videoPlayer.setState(5);
        if (this.videoPlayer.listener != null) {
            this.videoPlayer.listener.onCompletion(mediaPlayer);
        }
    }
}
