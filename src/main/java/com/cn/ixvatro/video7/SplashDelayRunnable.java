/*
 * Blocks the thread that runs it for 1000 ms, then sends empty message 1 to the ChannelDetail
 * activity's handler. If the thread is interrupted during the wait, the message is not sent.
 */
package com.cn.ixvatro.video7;

class SplashDelayRunnable implements Runnable {
    final ChannelDetailRefreshListener listener;

    SplashDelayRunnable(ChannelDetailRefreshListener channelDetailRefreshListener) {
        this.listener = channelDetailRefreshListener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            this.listener.activity.handler.sendEmptyMessage(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
