/*
 * Sleeps one second on the running thread, then sends empty message 1 to the messageHandler of the
 * listener's NoticePageActivity. If interrupted, it prints the trace and sends nothing.
 */
package com.cn.ixvatro.video7;

class NoticeLoadTask implements Runnable {
    final NoticeRefreshListener owner;

    NoticeLoadTask(NoticeRefreshListener paramNoticeRefreshListener) {
        this.owner = paramNoticeRefreshListener;
    }

    public void run() {
        try {
            Thread.sleep(1000L);
            this.owner.activity.messageHandler.sendEmptyMessage(1);
            return;
        } catch (InterruptedException localInterruptedException) {
            localInterruptedException.printStackTrace();
        }
    }
}
