/*
 * This Runnable goes to FrameAnimator.playAnimation alongside LoadEndAction; running it only
 * writes a debug log entry.
 */
package com.cn.ixvatro.video7.task;

import android.util.Log;

class LoadStartAction implements Runnable {
    final TaskActivity activity;
    LoadStartAction(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("", "start");
    }
}
