/*
 * Waits one second on its own thread, then sends empty message 1 to HomePageActivity's static
 * sliderHandler.
 */
package com.cn.ixvatro.video7;

// Load延时线程
class HomeLoadDelayTask implements Runnable {
    private final HomeRefreshListener listener;

    HomeLoadDelayTask(HomeRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // If the sleep is interrupted, the stack trace is printed and no message is sent.
            Thread.sleep(1000);
            HomePageActivity.sliderHandler.sendEmptyMessage(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
