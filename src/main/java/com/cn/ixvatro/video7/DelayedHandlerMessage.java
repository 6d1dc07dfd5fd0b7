/*
 * Blocks its thread for one second, then sends an empty message with code 1 to the handler reached
 * through the listener's activity.
 */
package com.cn.ixvatro.video7;

class DelayedHandlerMessage implements Runnable {
    private HelpRefreshListener helpRefreshListener;
    DelayedHandlerMessage(HelpRefreshListener helpRefreshListener) {
        this.helpRefreshListener=helpRefreshListener;
    }
    @Override
    public void run() {
        try {
            Thread.sleep(1000);

            helpRefreshListener.activity.handler.sendEmptyMessage(1);

        } catch (InterruptedException e) {

            // An interrupted sleep only prints the trace, and no message is sent.
            e.printStackTrace();

        }

    }
}
