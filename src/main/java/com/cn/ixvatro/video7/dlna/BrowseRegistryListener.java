package com.cn.ixvatro.video7.dlna;

/**
 * Hands the registry's news of renderers to the screen's listener.
 */
public class BrowseRegistryListener {
    private DeviceListChangedListener listener;

    /**
     * Passing null stops delivery.
     */
    public void setOnDeviceListChangedListener(DeviceListChangedListener listener) {
        this.listener = listener;
    }

    void deviceAdded(ClingDevice device) {
        // With no listener set, news is dropped and not kept for a later listener.
        if (listener != null) listener.onDeviceAdded(device);
    }

    void deviceRemoved(ClingDevice device) {
        if (listener != null) listener.onDeviceRemoved(device);
    }
}
