/*
 * Refresh task for ChannelPageRefreshListener. It sleeps one second, then sends empty message 0 to
 * the activity's dataHandler; LoadDelayTask sends 1 instead.
 */
package com.cn.ixvatro.video7;

class RefreshDelayTask implements Runnable{

    final ChannelPageRefreshListener owner;

    RefreshDelayTask(ChannelPageRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            //休眠1秒后发送定义好的消息
            Thread.sleep(1000);
            owner.activity.dataHandler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
