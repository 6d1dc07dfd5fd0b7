/*
 * Runnable that writes a debug log entry reading "start", under an empty tag, each time it runs.
 */
package com.cn.ixvatro.video7.view;

import android.util.Log;

class FoundNewRefreshListviewStartRunnable implements Runnable {
    final FoundNewRefreshListview listview;

    FoundNewRefreshListviewStartRunnable(FoundNewRefreshListview listview) {
        this.listview = listview;
    }

    @Override
    public void run() {
        Log.d("", "start");
    }
}
