/*
 * Runnable that writes a debug log entry reading "end", under an empty tag, each time it runs.
 */
package com.cn.ixvatro.video7.view;

import android.util.Log;

class FoundNewRefreshListviewEndRunnable implements Runnable {
    final FoundNewRefreshListview listview;

    FoundNewRefreshListviewEndRunnable(FoundNewRefreshListview listview) {
        this.listview = listview;
    }

    @Override
    public void run() {
        Log.d("", "end");
    }
}
