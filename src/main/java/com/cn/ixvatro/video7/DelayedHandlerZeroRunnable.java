/*
 * Runs on its own thread for a FoundPageRefreshListener. It waits one second, then sends empty
 * message 0 to that page's handler.
 */
package com.cn.ixvatro.video7;

class DelayedHandlerZeroRunnable implements Runnable {
    final FoundPageRefreshListener host;

    DelayedHandlerZeroRunnable(FoundPageRefreshListener refreshListener) {
        host = refreshListener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            host.activity.handler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            // If the sleep is interrupted, no message is sent.
            e.printStackTrace();
        }
    }
}
