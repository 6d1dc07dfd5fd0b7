/*
 * Load-more task for ChannelPageRefreshListener. It sleeps one second, then sends empty message 1
 * to the activity's dataHandler; if interrupted, no message is sent.
 */
package com.cn.ixvatro.video7;

class LoadDelayTask implements Runnable {

    final ChannelPageRefreshListener owner;

    LoadDelayTask(ChannelPageRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            //休眠1秒后发送定义好的消息
            Thread.sleep(1000);
            owner.activity.dataHandler.sendEmptyMessage(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
