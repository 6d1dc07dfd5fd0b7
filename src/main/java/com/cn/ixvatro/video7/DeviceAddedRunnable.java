/*
 * Logs a newly found device and adds it to MainActivity's static device adapter.
 * DeviceListListener posts it to the UI thread.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.dlna.ClingDevice;
import com.cn.ixvatro.video7.dlna.IDevice;

class DeviceAddedRunnable implements Runnable {
    private final DeviceListListener outer;
    private final IDevice device;

    DeviceAddedRunnable(DeviceListListener outer, IDevice device) {
        this.outer = outer;
        this.device = device;
    }

    @Override
    public void run() {
        Log.i("testfoundinfo",device.toString());
        // The cast requires the device to be a ClingDevice; any other IDevice type throws
        // ClassCastException here.
        MainActivity.deviceAdapter.add((ClingDevice) device);
    }
}
