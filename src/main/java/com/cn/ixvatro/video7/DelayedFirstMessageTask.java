/*
 * Waits one second on whatever thread runs it, then sends empty message 1 to the spread page
 * activity's handler; an interrupt during the wait skips the message, so it should not run on the
 * main thread.
 */
package com.cn.ixvatro.video7;

class DelayedFirstMessageTask implements Runnable {
    final MySpreadRefreshListener mySpreadRefreshListener;

    DelayedFirstMessageTask(MySpreadRefreshListener mainActivity) {
        mySpreadRefreshListener = mainActivity;

    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            mySpreadRefreshListener.mySpreadPageActivity.messageHandler.sendEmptyMessage(1);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
