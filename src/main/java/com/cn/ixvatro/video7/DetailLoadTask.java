/*
 * Waits one second on whichever thread runs it, then sends empty message 1 to the handler of the
 * owner listener's activity. An interrupted sleep prints the trace and sends nothing.
 */
package com.cn.ixvatro.video7;

class DetailLoadTask implements Runnable {
    final SearchRefreshListener owner;

    DetailLoadTask(SearchRefreshListener paramSearchRefreshListener) {
        this.owner = paramSearchRefreshListener;
    }

    public void run() {
        try {
            Thread.sleep(1000L);
            this.owner.activity.handler.sendEmptyMessage(1);
            return;
        } catch (InterruptedException localInterruptedException) {
            localInterruptedException.printStackTrace();
        }
    }
}
