/*
 * Holds one lazily created, shared list of renderers. destroy empties it and drops the instance,
 * so the next getInstance call builds a fresh empty list.
 */
package com.cn.ixvatro.video7.dlna;

import java.util.ArrayList;
import java.util.List;

/**
 * The renderers found so far, shared by every screen.
 */
public class ClingDeviceList {
    private static ClingDeviceList instance;
    private final List<ClingDevice> devices = new ArrayList<>();

    public static synchronized ClingDeviceList getInstance() {
        if (instance == null) instance = new ClingDeviceList();
        return instance;
    }

    List<ClingDevice> getDevices() {
        return devices;
    }

    public void destroy() {
        devices.clear();
        instance = null;
    }
}
