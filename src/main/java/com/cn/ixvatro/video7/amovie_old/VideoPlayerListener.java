/*
 * Defines the callbacks a video view's player reports: audio focus and play-state changes, plus
 * the MediaPlayer buffering, completion, error, prepared and size events.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.MediaPlayer;

/**
 * 播放器各回调的监听器
 */
public interface VideoPlayerListener {
    /**
     * 音频焦点变化
     */
    void onAudioFocusChange(int focusChange);

    /**
     * 播放状态变化
     */
    void onPlayStateChange(boolean playing);

    /**
     * percent is the share of the media buffered so far, from 0 to 100, as MediaPlayer reports it.
     */
    void onBufferingUpdate(MediaPlayer mp, int percent);

    void onCompletion(MediaPlayer mp);

    void onError(MediaPlayer mp, int what, int extra);

    void onPrepared(MediaPlayer mp);

    void onVideoSizeChanged(MediaPlayer mp, int width, int height);
}
