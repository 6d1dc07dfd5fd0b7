/*
 * Passes video size changes (width, height) from players built by prepare straight to the
 * VideoPlayer's listener, and drops them when none is set.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;

class VideoSizeChangedForwarder implements MediaPlayer.OnVideoSizeChangedListener {
    final VideoPlayer player;

    VideoSizeChangedForwarder(VideoPlayer videoplayer) {
        player = videoplayer;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public void onVideoSizeChanged(MediaPlayer mediaplayer, int i, int j) {
        if(player.listener != null) {
            player.listener.onVideoSizeChanged(mediaplayer, i, j);
        }
    }
}
