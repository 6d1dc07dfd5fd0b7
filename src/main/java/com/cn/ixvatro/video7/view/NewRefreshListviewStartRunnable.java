/*
 * Runnable that writes a debug log entry reading "start", under an empty tag, when it runs.
 */
package com.cn.ixvatro.video7.view;

import android.util.Log;

class NewRefreshListviewStartRunnable implements Runnable {
    final NewRefreshListview listview;

    NewRefreshListviewStartRunnable(NewRefreshListview listview) {
        this.listview = listview;
    }

    @Override
    public void run() {
        Log.d("", "start");
    }
}
