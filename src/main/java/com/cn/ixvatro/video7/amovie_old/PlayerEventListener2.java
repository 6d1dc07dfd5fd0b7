/*
 * Connects media player events to the BDVideoView's controls. Audio focus gain requests focus and
 * code 0 drops it, while completion and play-state changes refresh the pause/play control. An
 * error marks the controller as not playing, and preparation hides the loading view and shows the
 * controller with fresh progress. Callbacks that are not overridden keep EmptyMediaListener's
 * behaviour.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * BDVideoView 的播放器事件监听器（继承自 EmptyMediaListener）
 */
class PlayerEventListener2 extends EmptyMediaListener {
    final BDVideoView view;

    PlayerEventListener2(BDVideoView view) {
        this.view = view;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                view.audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
                break;
            // Only focusChange 0 drops focus. Loss codes such as AUDIOFOCUS_LOSS (-1) fall into
            // default and change nothing.
            case 0:
                view.audioManager.abandonAudioFocus(null);
                break;
            default:
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        view.mediaController.updatePausePlay();
    }

    @Override
    public void onError(MediaPlayer mp, int what, int extra) {
        view.mediaController.setPlaying(false);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // handlePrepared runs first, before the loading view is hidden and the controller reads
        // and shows progress.
        view.handlePrepared();
        view.loadingView.hide();
        view.mediaController.updateProgress();
        view.mediaController.show();
    }

    @Override
    public void onPlayStateChange(boolean isPlaying) {
        view.mediaController.updatePausePlay();
        if (isPlaying) {
            view.onPlayStarted();
        } else {
            view.onPlayPaused();
        }
    }
}
