/*
 * Device list listener for MyCachingPageActivity. Each added or removed device is logged under the
 * tag "testfoundinfo", and then a runnable is posted to the activity's UI thread. An addition
 * posts a DeviceLogRunnable carrying the device. A removal posts NoOpRunnable, which does nothing.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.dlna.DeviceListChangedListener;
import com.cn.ixvatro.video7.dlna.IDevice;

class MyCachingDeviceListener implements DeviceListChangedListener {
    final MyCachingPageActivity activity;

    MyCachingDeviceListener(MyCachingPageActivity myCachingPageActivity) {
        this.activity = myCachingPageActivity;
    }

    @Override
    public void onDeviceAdded(IDevice iDevice) {
        Log.i("testfoundinfo", "onDeviceAdded" + iDevice.toString());
        activity.runOnUiThread(new DeviceLogRunnable(this, iDevice));
    }

    @Override
    public void onDeviceRemoved(IDevice iDevice) {
        Log.i("testfoundinfo", "onDeviceRemoved" + iDevice.toString());
        activity.runOnUiThread(new NoOpRunnable(this));
    }
}
