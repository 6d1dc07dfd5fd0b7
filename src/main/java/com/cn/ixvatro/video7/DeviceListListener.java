/*
 * Passes device discovery events on to the UI. Each added or removed device is logged on the
 * calling thread, then a runnable is posted with runOnUiThread so that adapter changes happen on
 * the main thread.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.dlna.DeviceListChangedListener;
import com.cn.ixvatro.video7.dlna.IDevice;

class DeviceListListener implements DeviceListChangedListener {
    private final MainActivity activity;

    DeviceListListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceAdded(final IDevice device) {
        Log.i("testfoundinfo", "onDeviceAdded" + device.toString());
        this.activity.runOnUiThread(new DeviceAddedRunnable(this, device));
    }

    @Override
    public void onDeviceRemoved(final IDevice device) {
        Log.i("testfoundinfo", "onDeviceRemoved" + device.toString());
        // The posted runnable has an empty run body, so nothing is taken out of the adapter.
        this.activity.runOnUiThread(new EmptyDeviceRemovedRunnable(this));
    }
}
