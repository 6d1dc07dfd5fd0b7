/*
 * Decodes the frame after index on a background thread. Then, on the main thread, it shows that
 * frame if the current frame's timer has already fired and set loaded; otherwise it sets loaded so
 * the timer shows the frame when it fires.
 */
package com.cn.ixvatro.video7.view;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import java.util.List;

final class FramePreloadRunnable implements Runnable {
    final List frames;
    final int index;
    final ImageView imageView;
    final Runnable endRunnable;

    FramePreloadRunnable(List frames, int index, ImageView imageView, Runnable endRunnable) {
        this.frames = frames;
        this.index = index;
        this.imageView = imageView;
        this.endRunnable = endRunnable;
    }

    @Override
    public void run() {
        final FrameAnimator.Frame nextFrame = (FrameAnimator.Frame) this.frames.get(this.index + 1);
        byte[] data = nextFrame.data;
        nextFrame.drawable = new BitmapDrawable(this.imageView.getContext().getResources(), BitmapFactory.decodeByteArray(data, 0, data.length));
        // The decode runs on the preload thread; the frame is shown, or marked ready, on the main
        // thread, where the delay runs too.
        new Handler(this.imageView.getContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Both this post and FrameAdvanceRunnable run on the main looper, so the check and
                // set of loaded cannot race between them.
                if (nextFrame.loaded) {
                    FrameAnimator.showFrame(frames, imageView, endRunnable, index + 1);
                } else {
                    nextFrame.loaded = true;
                }
            }
        });

    }
}
