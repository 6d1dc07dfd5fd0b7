/*
 * Waits one second on its own thread, then sends empty message 0 to HomePageActivity's static
 * sliderHandler.
 */
package com.cn.ixvatro.video7;

// Refresh延时线程
class HomeRefreshDelayTask implements Runnable {
    private final HomeRefreshListener listener;

    HomeRefreshDelayTask(HomeRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // If the sleep is interrupted, the stack trace is printed and message 0 is not sent.
            Thread.sleep(1000);
            HomePageActivity.sliderHandler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
