/*
 * Started by MoreActorsRefreshListener.onLoading. After one second it sends message 2, which makes
 * MoreActorsHandler advance pageIndex and request the next page.
 */
package com.cn.ixvatro.video7;

class DelayedMoreActorsMessageTwoRunnable implements Runnable {
    final MoreActorsRefreshListener host;

    DelayedMoreActorsMessageTwoRunnable(MoreActorsRefreshListener refreshListener) {
        host = refreshListener;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            host.activity.handler.sendEmptyMessage(2);
        } catch (InterruptedException e) {
            // If the sleep is interrupted, no page is requested.
            e.printStackTrace();
        }
    }
}
