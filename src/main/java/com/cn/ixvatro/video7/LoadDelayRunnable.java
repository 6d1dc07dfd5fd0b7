/*
 * Sleeps one second on its own thread, then sends empty message 1 to MyLovePageActivity's
 * messageHandler through the RefreshListener owner. An interrupt skips the message.
 */
package com.cn.ixvatro.video7;

class LoadDelayRunnable implements Runnable {
    final RefreshListener owner;

    LoadDelayRunnable(RefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            owner.activity.messageHandler.sendEmptyMessage(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
