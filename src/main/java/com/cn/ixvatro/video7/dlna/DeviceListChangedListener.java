package com.cn.ixvatro.video7.dlna;

/**
 * Hears when a media renderer appears on the network or leaves it.
 */
public interface DeviceListChangedListener {
    /**
     * May be called off the main thread, from the registry's search.
     */
    void onDeviceAdded(IDevice device);

    void onDeviceRemoved(IDevice device);
}
