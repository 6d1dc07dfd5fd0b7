package com.cn.ixvatro.video7.welcome.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding adapters of the splash screen.
 */
public class SplashBindingAdapters {

    /**
     * The splash picture shows while seconds are left.
     */
    public static void bindImage(ImageView imageView, Integer count) {
        // Null counts as no time left, so the picture hides both before a count is set and at
        // zero.
        imageView.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
    }
}
