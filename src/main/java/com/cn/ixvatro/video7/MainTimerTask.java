/*
 * Timer task that, when it fires on the timer's thread, clears MainActivity's static resumeFlag
 * and sets updateFlag.
 */
package com.cn.ixvatro.video7;

import java.util.TimerTask;

class MainTimerTask extends TimerTask {
    final MainActivity activity;

    MainTimerTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.resumeFlag = false;
        MainActivity.updateFlag = true;
    }
}
