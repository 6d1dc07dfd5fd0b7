/*
 * Relays MediaPlayer info events from the looping playback path to the VideoPlayer's listener.
 * Code 701 (buffering start) reports a play-state change of true, and 702 (buffering end) reports
 * false.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;

class BufferingInfoForwarder implements MediaPlayer.OnInfoListener {
    final VideoPlayer player;

    BufferingInfoForwarder(VideoPlayer videoplayer) {
        this.player = videoplayer;
    }

	@Override
	public boolean onInfo(MediaPlayer mediaplayer, int what, int extra) {
	       if (player.listener != null) {
	            if (what == 701) {
	            	player.listener.onPlayStateChange(true);
	            } else if (what == 702) {
	            	player.listener.onPlayStateChange(false);
	            }

	        }
	        // Returning false tells MediaPlayer the event was not handled here.
	        return false;
	}
}
