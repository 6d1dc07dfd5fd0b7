/*
 * Hands an image address or local path to the xUtils image loader and reports a local file path
 * for it, either from the loader's cache or after a fresh load. Errors map to onFailure and
 * cancellation to onCancel.
 */
package com.cn.ixvatro.video7.view.util;

import android.content.Context;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import java.io.File;

/**
 * Brings an image (an address or a local path) into a local file, for sharing.
 */
public class ImageUtils {

    public interface ImageCallback {
        void onSuccess(String path);

        void onFailure();

        void onCancel();
    }

    public static void loadImage(Context context, String url, final ImageCallback callback) {
        x.image().loadFile(url, ImageOptions.DEFAULT, new Callback.CacheCallback<File>() {
            // Returning true accepts the cached file as the result, so a cache hit reports its
            // path at once.
            @Override
            public boolean onCache(File file) {
                callback.onSuccess(file.getAbsolutePath());
                return true;
            }

            @Override
            public void onSuccess(File file) {
                callback.onSuccess(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onFailure();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                callback.onCancel();
            }

            // Nothing to do here; each outcome is already reported in the methods above.
            @Override
            public void onFinished() {
            }
        });
    }
}
