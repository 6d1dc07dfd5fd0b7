/*
 * Runs on its own thread for a MyInviteRefreshListener. It waits one second, then sends empty
 * message 1 to the invite page's handler.
 */
package com.cn.ixvatro.video7;

class DelayedListMessageOneRunnable implements Runnable {
    final MyInviteRefreshListener host;

    DelayedListMessageOneRunnable(MyInviteRefreshListener refreshListener) {
        host = refreshListener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            host.activity.handler.sendEmptyMessage(1);
        } catch (InterruptedException e) {
            // If the sleep is interrupted, no message is sent.
            e.printStackTrace();
        }
    }
}
