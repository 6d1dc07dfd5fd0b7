/*
 * Sleeps one second on its own thread, then sends empty message 0 to MyLovePageActivity's
 * messageHandler through the RefreshListener owner. An interrupt skips the message.
 */
package com.cn.ixvatro.video7;

class RefreshDelayRunnable implements Runnable {
    final RefreshListener owner;

    RefreshDelayRunnable(RefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            owner.activity.messageHandler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
