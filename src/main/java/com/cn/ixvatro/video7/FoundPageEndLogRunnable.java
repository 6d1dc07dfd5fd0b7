/*
 * Logs "end" at debug level with an empty tag when run. The held FoundPageActivity is never read.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class FoundPageEndLogRunnable implements Runnable {
    final FoundPageActivity activity;

    FoundPageEndLogRunnable(FoundPageActivity foundPageActivity) {
        activity = foundPageActivity;
    }

    @Override
    public void run() {
        Log.d("", "end");
    }

}
