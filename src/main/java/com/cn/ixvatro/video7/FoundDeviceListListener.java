package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.dlna.ClingDevice;
import com.cn.ixvatro.video7.dlna.DeviceListChangedListener;
import com.cn.ixvatro.video7.dlna.IDevice;

/**
 * Adds each renderer found to the found page's device list, on its UI thread.
 */
class FoundDeviceListListener implements DeviceListChangedListener {
    private final FoundPageActivity activity;

    FoundDeviceListListener(FoundPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceAdded(final IDevice device) {
        // runOnUiThread runs at once on the UI thread and posts otherwise. The cast expects every
        // device to be a ClingDevice.
        activity.runOnUiThread(() -> FoundPageActivity.deviceAdapter.add((ClingDevice) device));
    }

    /**
     * Removed devices stay in the list.
     */
    @Override
    public void onDeviceRemoved(IDevice device) {
    }
}
