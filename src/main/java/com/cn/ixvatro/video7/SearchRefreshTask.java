/*
 * Sleeps one second on the running thread, then sends empty message 0 to the handler of the
 * HistoryRefreshListener's activity. An interrupted sleep prints the trace and skips the message.
 */
package com.cn.ixvatro.video7;

class SearchRefreshTask implements Runnable {
    final HistoryRefreshListener owner;

    SearchRefreshTask(HistoryRefreshListener paramHistoryRefreshListener) {
        this.owner = paramHistoryRefreshListener;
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
