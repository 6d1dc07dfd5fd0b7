/*
 * Logs a device's text form under the testfoundinfo tag when run and changes no state. It is built
 * from a MyCachingDeviceListener and the device to report.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.dlna.IDevice;

class DeviceLogRunnable implements Runnable {
    private final MyCachingDeviceListener outer;
    private final IDevice device;

    DeviceLogRunnable(MyCachingDeviceListener outer, IDevice device) {
        this.outer = outer;
        this.device = device;
    }

    @Override
    public void run() {
        Log.i("testfoundinfo", device.toString());
    }
}
