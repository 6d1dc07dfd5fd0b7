/*
 * When run, writes a debug log "end" with an empty tag.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

// 结束任务对象
class MyLoveEndTask implements Runnable {
    private final MyLovePageActivity activity;

    MyLoveEndTask(MyLovePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("", "end");

    }
}
