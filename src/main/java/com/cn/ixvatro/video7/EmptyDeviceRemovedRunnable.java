package com.cn.ixvatro.video7;

/**
 * Placeholder for removals.
 */
class EmptyDeviceRemovedRunnable implements Runnable {
    private final DeviceListListener outer;

    EmptyDeviceRemovedRunnable(DeviceListListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Removed devices are left in the device list.
    }
}
