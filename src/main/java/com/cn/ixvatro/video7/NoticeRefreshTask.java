/*
 * Sleeps one second on the running thread, then sends empty message 0 to the messageHandler of the
 * listener's NoticePageActivity. An interrupted sleep prints the trace and skips the message.
 */
package com.cn.ixvatro.video7;

class NoticeRefreshTask implements Runnable {
    final NoticeRefreshListener owner;

    NoticeRefreshTask(NoticeRefreshListener paramNoticeRefreshListener) {
        this.owner = paramNoticeRefreshListener;
    }

    public void run() {
        try {
            Thread.sleep(1000L);
            this.owner.activity.messageHandler.sendEmptyMessage(0);
            return;
        } catch (InterruptedException localInterruptedException) {
            localInterruptedException.printStackTrace();
        }
    }
}
