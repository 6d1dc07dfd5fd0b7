/*
 * Runnable that, when run, writes the debug message "start" under an empty log tag and does
 * nothing else.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class StartLogRunnable implements Runnable {
    final MoreTypeInfoListActivity moreTypeActivity;

    StartLogRunnable(MoreTypeInfoListActivity moretypeinfolistactivity) {
        moreTypeActivity = moretypeinfolistactivity;
    }

    public void run() {
        Log.d("", "start");
    }
}
