/*
 * When run, writes only a debug log entry "start" with an empty tag and changes no activity state.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class HistoryStartRunnable implements Runnable {
    final HistoryPageActivity activity;

    HistoryStartRunnable(HistoryPageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Log.d("", "start");
    }
}
