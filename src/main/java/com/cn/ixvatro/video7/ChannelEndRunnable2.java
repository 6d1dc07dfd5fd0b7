/*
 * Runnable holding a ChannelPageActivity reference; running it only writes a debug log line
 * reading "end".
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class ChannelEndRunnable2 implements Runnable{
    final ChannelPageActivity activity;
    ChannelEndRunnable2(ChannelPageActivity activity){
        this.activity=activity;
    }
    @Override
    public void run() {
        Log.d("", "end");
    }
}
