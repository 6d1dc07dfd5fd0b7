/*
 * Runnable bound to a ChannelDetailPageActivity that only writes a "start" debug log entry when
 * run.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class ChannelStartRunnable implements Runnable {
    final ChannelDetailPageActivity activity;

    ChannelStartRunnable(ChannelDetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("", "start");
    }
}
