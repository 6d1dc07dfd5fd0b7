package com.cn.ixvatro.video7.dlna;

/**
 * A media renderer (a television or box that plays a video address it is sent): its name and the
 * address of its control point.
 */
public class ClingDevice implements IDevice<String> {
    private final String name;
    private final String controlUrl;

    public ClingDevice(String name, String controlUrl) {
        this.name = name;
        this.controlUrl = controlUrl;
    }

    @Override
    public String getDevice() {
        return controlUrl;
    }

    @Override
    public String toString() {
        return name;
    }
}
