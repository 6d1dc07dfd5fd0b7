/*
 * Runnable that MyCachingDeviceListener posts on device removal; run does nothing.
 */
package com.cn.ixvatro.video7;

class NoOpRunnable implements Runnable {
    final MyCachingDeviceListener owner;

    NoOpRunnable(MyCachingDeviceListener myCachingDeviceListener) {
        this.owner = myCachingDeviceListener;
    }

    @Override
    public void run() {
    }
}
