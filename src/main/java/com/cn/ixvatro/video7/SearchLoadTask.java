/*
 * Sleeps one second on the running thread, then sends empty message 1 to the handler of the
 * HistoryRefreshListener's activity. An interrupted sleep prints the trace and sends nothing.
 */
package com.cn.ixvatro.video7;

class SearchLoadTask implements Runnable {
    final HistoryRefreshListener owner;

    SearchLoadTask(HistoryRefreshListener paramHistoryRefreshListener) {
        this.owner = paramHistoryRefreshListener;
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
