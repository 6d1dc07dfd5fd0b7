/*
 * Copies the player container's measured width and height into the activity's screenWidth and
 * screenHeight once layout has run, so getWidth and getHeight return laid-out sizes rather than
 * zero.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.os.Build;
import android.view.ViewTreeObserver;

class ContainerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final VideoDetailActivity activity;

    ContainerLayoutListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // only the first layout pass is needed to read the size
        if (Build.VERSION.SDK_INT >= 16) {
            // removeOnGlobalLayoutListener exists only from API 16, hence the check; below that
            // the listener stays registered and repeats the size copy on every layout pass.
            activity.playerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        activity.screenWidth = activity.playerContainer.getWidth();
        activity.screenHeight = activity.playerContainer.getHeight();
    }
}
