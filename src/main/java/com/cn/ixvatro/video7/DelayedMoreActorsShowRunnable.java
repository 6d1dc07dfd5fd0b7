/*
 * Started by MoreActorsRefreshListener.onRefreshing. After one second it sends message 1, which
 * makes MoreActorsHandler end the list's refresh state.
 */
package com.cn.ixvatro.video7;

class DelayedMoreActorsShowRunnable implements Runnable {
    final MoreActorsRefreshListener host;

    DelayedMoreActorsShowRunnable(MoreActorsRefreshListener refreshListener) {
        host = refreshListener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            host.activity.handler.sendEmptyMessage(1);
        } catch (InterruptedException e) {
            // If the sleep is interrupted, the refresh is never marked finished.
            e.printStackTrace();
        }
    }
}
