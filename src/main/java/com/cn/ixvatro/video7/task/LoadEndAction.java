/*
 * TaskActivity passes this Runnable to FrameAnimator.playAnimation; running it hides the loading
 * overlay with GONE, so the overlay takes no layout space.
 */
package com.cn.ixvatro.video7.task;

import android.util.Log;
import android.view.View;

class LoadEndAction implements Runnable{
    final TaskActivity activity;
    LoadEndAction(TaskActivity activity) {
        this.activity = activity;
    }

        @Override
        public void run() {
            Log.d("", "end");
            activity.gifLayout.setVisibility(View.GONE);
        }
}
