/*
 * Waits one second on whichever thread runs it, then sends empty message 0 to the handler of the
 * owner listener's activity. An interrupted sleep prints the trace and sends no message.
 */
package com.cn.ixvatro.video7;

class DetailRefreshTask implements Runnable {
    final SearchRefreshListener owner;

    DetailRefreshTask(SearchRefreshListener paramSearchRefreshListener) {
        this.owner = paramSearchRefreshListener;
    }

    public void run() {
        try {
            Thread.sleep(1000L);
            this.owner.activity.handler.sendEmptyMessage(0);
            return;
        } catch (InterruptedException localInterruptedException) {
            localInterruptedException.printStackTrace();
        }
    }
}
