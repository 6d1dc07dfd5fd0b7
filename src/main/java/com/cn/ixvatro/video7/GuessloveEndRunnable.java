/*
 * Runnable holding a GuessloveActivity reference; its run only writes a debug log line reading
 * "end".
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class GuessloveEndRunnable implements Runnable{
    final GuessloveActivity activity;
    GuessloveEndRunnable(GuessloveActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        Log.d("", "end");
    }
}
