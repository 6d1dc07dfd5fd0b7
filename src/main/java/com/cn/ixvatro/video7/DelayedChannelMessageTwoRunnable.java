/*
 * Started on its own thread by ChannelDetailRefreshListener.onLoading. It waits one second, then
 * sends empty message 2 to the channel detail activity's handler.
 */
package com.cn.ixvatro.video7;

class DelayedChannelMessageTwoRunnable implements Runnable {
    final ChannelDetailRefreshListener listener;

    DelayedChannelMessageTwoRunnable(ChannelDetailRefreshListener refreshListener) {
        listener = refreshListener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            listener.activity.handler.sendEmptyMessage(2);
        } catch (InterruptedException e) {
            // An interrupted sleep skips the message entirely.
            e.printStackTrace();
        }
    }
}
