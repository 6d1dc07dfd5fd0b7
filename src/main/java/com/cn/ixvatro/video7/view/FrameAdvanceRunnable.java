/*
 * Delayed callback, posted for a frame's duration, that moves a frame animation forward once both
 * the delay and the next frame's decode have finished.
 */
package com.cn.ixvatro.video7.view;

import android.widget.ImageView;

import java.util.List;

final class FrameAdvanceRunnable implements Runnable {
    final ImageView imageView;
    final FrameAnimator.Frame frame;
    final int index;
    final List frames;
    final Runnable endRunnable;

    FrameAdvanceRunnable(ImageView imageView, FrameAnimator.Frame frame, int index, List frames, Runnable endRunnable) {
        this.imageView = imageView;
        this.frame = frame;
        this.index = index;
        this.frames = frames;
        this.endRunnable = endRunnable;
    }

    @Override
    public void run() {
        // Acts only if the view still shows this frame's drawable, so a timer left over after the
        // image was replaced does nothing.
        if (this.imageView.getDrawable() == this.frame.drawable) {
            if (this.index + 1 < this.frames.size()) {
                FrameAnimator.Frame nextFrame = (FrameAnimator.Frame) this.frames.get(this.index + 1);
                // loaded is a handshake with FramePreloadRunnable: whichever of the timer and the
                // decode finishes second shows the next frame, and the first one only sets the
                // flag.
                if (nextFrame.loaded) {
                    FrameAnimator.showFrame(this.frames, this.imageView, this.endRunnable, this.index + 1);
                } else {
                    nextFrame.loaded = true;
                }
            } else if (this.endRunnable != null) {
                this.endRunnable.run();
            }
        }

    }
}
