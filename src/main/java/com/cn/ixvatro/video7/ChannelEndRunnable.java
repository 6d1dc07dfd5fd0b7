/*
 * Runnable bound to a ChannelDetailPageActivity that only writes an "end" debug log entry when
 * run.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class ChannelEndRunnable implements Runnable {
    final ChannelDetailPageActivity activity;

    ChannelEndRunnable(ChannelDetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("", "end");
    }
}
