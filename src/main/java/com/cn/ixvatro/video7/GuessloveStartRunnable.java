/*
 * Runnable holding a GuessloveActivity reference; its run only writes a debug log line reading
 * "start".
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class GuessloveStartRunnable implements Runnable{
    final GuessloveActivity activity;
    GuessloveStartRunnable(GuessloveActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        Log.d("", "start");
    }
}
