/*
 * Sleeps one second on the calling thread, then posts empty message 2 to the owner's activity
 * handler. An interrupt during the sleep skips the message.
 */
package com.cn.ixvatro.video7;

class DelayedSendTwoRunnable implements Runnable{

    final GuessloveRefreshListener owner;
    DelayedSendTwoRunnable(GuessloveRefreshListener owner){
        this.owner=owner;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            owner.activity.handler.sendEmptyMessage(2); // 加载完成
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
