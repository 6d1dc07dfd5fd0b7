/*
 * Runnable holding a ChannelPageActivity reference; its run only logs "start" at debug level with
 * an empty tag.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class ChannelStartRunnable2 implements Runnable {
    final ChannelPageActivity activity;

    ChannelStartRunnable2(ChannelPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("", "start");
    }
}
