/*
 * Base VideoPlayerListener whose buffering and video-size callbacks do nothing, so subclasses need
 * not implement these two.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;

public abstract class EmptyMediaListener implements VideoPlayerListener {
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

    }
}
