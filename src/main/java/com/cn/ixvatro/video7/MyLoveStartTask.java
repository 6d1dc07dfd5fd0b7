/*
 * When run, writes a debug log "start" with an empty tag.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

// 开始任务对象
class MyLoveStartTask implements Runnable {
    private final MyLovePageActivity activity;

    MyLoveStartTask(MyLovePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("", "start");
    }
}
