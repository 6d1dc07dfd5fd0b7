/*
 * Static helpers that read and set the screen orientation and the window's fullscreen flag;
 * setPortrait both requests portrait and clears that flag, while enterFullscreen only adds the
 * flag and leaves the orientation alone.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.WindowManager;

/**
 * Turns the detail screen between portrait and landscape full screen.
 */
class OrientationHelper {

    static boolean isPortrait(Activity activity) {
        // Any orientation other than landscape, undefined included, counts as portrait.
        return activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    static void enterFullscreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
