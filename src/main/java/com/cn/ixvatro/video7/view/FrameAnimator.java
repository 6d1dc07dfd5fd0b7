/*
 * Plays a frame animation described by an XML resource in an ImageView. playAnimation starts a
 * loader thread, and its frame list comes back on the main thread through FrameLoadedCallback,
 * which calls showFrames. showFrame decodes the first bitmap itself. Each later bitmap is decoded
 * on a preload thread while the current frame is on screen. A delayed FrameAdvanceRunnable and
 * that preload meet through Frame.loaded, so the next frame appears only after both have finished.
 * Each earlier frame's bitmap is recycled when the frame after it is shown.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import java.util.List;

public class FrameAnimator {
    public FrameAnimator() {
    }

    private static void loadFrames(int resId, Context context, FrameAnimator.FrameLoadCallback callback) {
        startLoadingFrames(resId, context, callback);
    }

    static void showFrames(List<Frame> frames, ImageView imageView, Runnable endRunnable) {
        showFrame(frames, imageView, endRunnable, 0);
    }

    public static void playAnimation(int resId, ImageView imageView, Runnable startRunnable, Runnable endRunnable) {
        FrameLoadedCallback frameLoadCallback = new FrameLoadedCallback(startRunnable, imageView, endRunnable);
        loadFrames(resId, imageView.getContext(), frameLoadCallback);
    }

    /**
     * new Handler() binds to the calling thread's looper, so the delayed advance runs on whichever
     * thread calls this; every caller shown here calls it on the main thread.
     */
    static void showFrame(List<Frame> list, ImageView imageView, Runnable endRunnable, int index) {
        Frame current = list.get(index);
        // Frame 0 has no preload, so it is decoded here synchronously; later frames arrive with
        // drawable already set by FramePreloadRunnable.
        if (index == 0) {
            byte[] data = current.data;
            current.drawable = new BitmapDrawable(imageView.getContext().getResources(), BitmapFactory.decodeByteArray(data, 0, data.length));
        } else {
            // release the bitmap of the frame shown before
            Frame previous = list.get(index - 1);
            ((BitmapDrawable) previous.drawable).getBitmap().recycle();
            previous.drawable = null;
            previous.loaded = false;
        }

        imageView.setImageDrawable(current.drawable);
        Handler handler = new Handler();
        FrameAdvanceRunnable frameAdvanceRunnable = new FrameAdvanceRunnable(imageView, current, index, list, endRunnable);
        handler.postDelayed(frameAdvanceRunnable, (long) current.duration);
        // The last frame starts no preload, so its timer finds no next frame and runs the end
        // callback instead.
        if (index + 1 < list.size()) {
            FramePreloadRunnable framePreloadRunnable = new FramePreloadRunnable(list, index, imageView, endRunnable);
            Thread preloadThread = new Thread(framePreloadRunnable);
            // The preload decodes the next frame on its own thread, so the caller is not blocked.
            preloadThread.start();
        }

    }

    private static void startLoadingFrames(int resId, Context context, FrameAnimator.FrameLoadCallback callback) {
        Thread loadThread = new Thread(new FrameLoader(context, resId, callback));
        // The loader runs on its own thread; the result still arrives through a
        // main-thread post.
        loadThread.start();
    }


    public interface FrameLoadCallback {
        void onFramesLoaded(List<Frame> frames);
    }

    public static class Frame {
        byte[] data;
        int duration;
        Drawable drawable;
        boolean loaded = false;

        public Frame() {
        }
    }
}
