/*
 * Sleeps one second on the calling thread, so it belongs on a worker thread. It then posts empty
 * message 1 to the owner's activity handler. An interrupt skips the message.
 */
package com.cn.ixvatro.video7;

class DelayedSendOneRunnable implements Runnable{
    final GuessloveRefreshListener owner;
    DelayedSendOneRunnable(GuessloveRefreshListener owner){
        this.owner=owner;
    }
    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            owner.activity.handler.sendEmptyMessage(1); // 刷新完成
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
