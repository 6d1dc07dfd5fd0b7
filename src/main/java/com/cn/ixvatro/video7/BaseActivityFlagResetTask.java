/*
 * Timer task that, when it fires, sets BaseActivity's static isExit to false and hasTask to true.
 */
package com.cn.ixvatro.video7;

import java.util.TimerTask;

class BaseActivityFlagResetTask extends TimerTask {
    final BaseActivity activity;

    BaseActivityFlagResetTask(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void run() {
        BaseActivity.isExit = false;
        BaseActivity.hasTask = true;
    }
}
