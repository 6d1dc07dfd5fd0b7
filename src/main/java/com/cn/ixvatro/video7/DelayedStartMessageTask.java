/*
 * Waits one second on the running thread, then sends empty message 0 to the help activity's
 * handler, reached through the HelpRefreshListener; an interrupt skips the message.
 */
package com.cn.ixvatro.video7;

class DelayedStartMessageTask implements Runnable {
    final HelpRefreshListener helpRefreshListener;

    DelayedStartMessageTask(HelpRefreshListener mainActivity) {
        helpRefreshListener = mainActivity;

    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            helpRefreshListener.activity.handler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
