package com.cn.ixvatro.video7.dlna;

/**
 * Keeps the renderer list up to date and remembers the renderer the user picked.
 */
public class DeviceManager {
    private ClingDevice selectedDevice;

    void add(ClingDevice device) {
        // No duplicate check here. remove drops the first entry that is the same object, since
        // ClingDevice keeps the default equals.
        ClingDeviceList.getInstance().getDevices().add(device);
    }

    void remove(ClingDevice device) {
        ClingDeviceList.getInstance().getDevices().remove(device);
    }

    void setSelectedDevice(ClingDevice device) {
        this.selectedDevice = device;
    }

    ClingDevice getSelectedDevice() {
        return selectedDevice;
    }
}
