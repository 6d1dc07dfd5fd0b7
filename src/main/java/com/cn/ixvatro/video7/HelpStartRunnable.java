/*
 * Start hook for the help screen's loading animation; it only writes a debug log line.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class HelpStartRunnable implements Runnable {
    final HelpActivity activity;

    HelpStartRunnable(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("", "start");
    }
}
