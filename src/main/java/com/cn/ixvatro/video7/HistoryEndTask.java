/*
 * A Runnable whose run only writes the debug log entry "end"; run does not read the stored
 * activity.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class HistoryEndTask implements Runnable {
    final HistoryPageActivity activity;

    HistoryEndTask(HistoryPageActivity paramHistoryPageActivity) {
        this.activity = paramHistoryPageActivity;
    }

    public void run() {
        Log.d("", "end");
    }
}
