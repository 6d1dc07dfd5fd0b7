/*
 * Waits one second on whatever thread runs it, then sends empty message 2 to the spread page
 * activity's handler; an interrupt during the wait only prints the stack trace and sends nothing.
 */
package com.cn.ixvatro.video7;

class DelayedSecondMessageTask implements Runnable {
    final MySpreadRefreshListener mySpreadRefreshListener;

    DelayedSecondMessageTask(MySpreadRefreshListener mainActivity) {
        mySpreadRefreshListener = mainActivity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            mySpreadRefreshListener.mySpreadPageActivity.messageHandler.sendEmptyMessage(2);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
