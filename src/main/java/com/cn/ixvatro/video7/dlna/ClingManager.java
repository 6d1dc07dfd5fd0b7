package com.cn.ixvatro.video7.dlna;

import android.content.Context;
import android.util.Log;

/**
 * The one entry to casting: the bound UPnP service, the renderer list and the renderer picked.
 */
public class ClingManager {
    private static ClingManager instance;
    private ClingUpnpService upnpService;
    private DeviceManager deviceManager = new DeviceManager();

    public static synchronized ClingManager getInstance() {
        if (instance == null) instance = new ClingManager();
        return instance;
    }

    public void setUpnpService(ClingUpnpService service) {
        this.upnpService = service;
    }

    public void setDeviceManager(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    public ClingUpnpService.Registry getRegistry() {
        return upnpService.getRegistry();
    }

    public void searchDevices() {
        if (upnpService != null) upnpService.getRegistry().search();
    }

    public void setSelectedDevice(ClingDevice device) {
        deviceManager.setSelectedDevice(device);
    }

    ClingDevice getSelectedDevice() {
        return deviceManager.getSelectedDevice();
    }

    /**
     * Starts hearing the selected renderer's playback events.
     */
    public void registerAVTransport(Context context) {
        Log.i("ClingManager", "AVTransport events of " + getSelectedDevice());
    }

    /**
     * Starts hearing the selected renderer's volume events.
     */
    public void registerRenderingControl(Context context) {
        Log.i("ClingManager", "RenderingControl events of " + getSelectedDevice());
    }

    public void destroy() {
        upnpService = null;
        instance = null;
    }
}
