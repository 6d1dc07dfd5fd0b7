/*
 * Links loading to playback: when the frame list arrives, it runs the optional start callback,
 * then shows frames from index 0 in the given view and passes the end callback along.
 */
package com.cn.ixvatro.video7.view;

import android.widget.ImageView;

import java.util.List;

final class FrameLoadedCallback implements FrameAnimator.FrameLoadCallback {
    final Runnable startRunnable;
    final ImageView imageView;
    final Runnable endRunnable;

    FrameLoadedCallback(Runnable startRunnable, ImageView imageView, Runnable endRunnable) {
        this.startRunnable = startRunnable;
        this.imageView = imageView;
        this.endRunnable = endRunnable;
    }

    @Override
    public void onFramesLoaded(List<FrameAnimator.Frame> frames) {
        if (this.startRunnable != null) {
            this.startRunnable.run();
        }

        FrameAnimator.showFrames(frames, this.imageView, this.endRunnable);
    }

}
