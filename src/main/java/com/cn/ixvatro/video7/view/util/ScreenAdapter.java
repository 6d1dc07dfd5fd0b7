/*
 * Reads the default display's metrics, such as pixel width, height and density, into a new
 * DisplayMetrics for the caller.
 */
package com.cn.ixvatro.video7.view.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * The size of the screen.
 */
public class ScreenAdapter {

    public static DisplayMetrics getScreenMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getMetrics fills the object passed in.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
