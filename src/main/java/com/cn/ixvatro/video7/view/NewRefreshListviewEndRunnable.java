/*
 * Runnable that writes a debug log entry reading "end", under an empty tag, when it runs.
 */
package com.cn.ixvatro.video7.view;

import android.util.Log;

class NewRefreshListviewEndRunnable implements Runnable {
    final NewRefreshListview listview;

    NewRefreshListviewEndRunnable(NewRefreshListview listview) {
        this.listview = listview;
    }

    @Override
    public void run() {
        Log.d("", "end");
    }
}
