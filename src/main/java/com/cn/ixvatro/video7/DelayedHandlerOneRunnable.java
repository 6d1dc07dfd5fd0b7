/*
 * Runs on its own thread for a FoundPageRefreshListener. It waits one second, then sends empty
 * message 1 to that page's handler.
 */
package com.cn.ixvatro.video7;

class DelayedHandlerOneRunnable implements Runnable {
    final FoundPageRefreshListener host;

    DelayedHandlerOneRunnable(FoundPageRefreshListener refreshListener) {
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
