/*
 * Logs a MediaPlayer error's two codes, sets the VideoPlayer state to -1 and forwards the codes
 * with the VideoPlayer's own player to the listener, if one is set.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;
import android.util.Log;

class ErrorForwarder
        implements MediaPlayer.OnErrorListener {
    final VideoPlayer videoPlayer;

    ErrorForwarder(final VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public boolean onError(final MediaPlayer mediaPlayer, final int i, final int i2) {
        Log.d("VideoPlayer", "Error: " + i + "," + i2);
        this.videoPlayer.setState(-1);
        if (this.videoPlayer.listener != null) {
            this.videoPlayer.listener.onError(this.videoPlayer.player, i, i2);
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }
}
