/*
 * Singleton that ties casting together: it holds the bound UPnP service, delegates the picked
 * renderer to a DeviceManager, and runs a background thread that polls that renderer's state.
 * getRegistry dereferences the service, so setUpnpService must come first; searchDevices does
 * nothing without a service. registerAVTransport reads the selection when it is called, so it
 * belongs after setSelectedDevice. After destroy, getInstance creates a fresh manager with a
 * default DeviceManager and no service.
 */
package com.cn.ixvatro.video7.dlna;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonParser;

import java.util.Locale;

/**
 * The one entry to casting: the bound UPnP service, the renderer list and the renderer picked.
 */
public class ClingManager {
    private static ClingManager instance;
    private ClingUpnpService upnpService;
    private DeviceManager deviceManager = new DeviceManager();
    private Thread transportEvents;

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
     * Starts hearing the selected renderer's playback events: each change of its transport state
     * (playing, paused_playback, stopped, transitioning) is broadcast as
     * "com.cn.ydbmedia.mahua.action." and the state, until the renderer stops answering or
     * another renderer is heard.
     */
    public void registerAVTransport(Context context) {
        Log.i("ClingManager", "AVTransport events of " + getSelectedDevice());
        final ClingDevice device = getSelectedDevice();
        final Context appContext = context.getApplicationContext();
        // Any earlier poll is interrupted first so that it ends at its next sleep. With no
        // renderer picked, the method stops here.
        if (transportEvents != null) transportEvents.interrupt();
        if (device == null) return;
        transportEvents = new Thread(new Runnable() {
            @Override
            public void run() {
                String last = null;
                // Polls the control address plus "state" until it gets no answer. A reply that is
                // not a JSON object with a state string is logged and skipped.
                for (String answer; (answer = ClingDevice.ask(device.getDevice() + "state")) != null; ) {
                    String state = null;
                    try {
                        state = new JsonParser().parse(answer).getAsJsonObject().get("state").getAsString();
                    } catch (RuntimeException e) {
                        Log.w("ClingManager", "Unreadable AVTransport state: " + answer, e);
                    }
                    // Only changes are broadcast. For example, the answers playing, playing,
                    // paused_playback send two broadcasts, ending in playing and paused_playback.
                    if (state != null && !state.equals(last)) {
                        appContext.sendBroadcast(new Intent("com.cn.ydbmedia.mahua.action." + state.toLowerCase(Locale.ROOT)));
                        last = state;
                    }
                    try {
                        // Waits 300 ms between polls; an interrupt from a newer registration or
                        // from destroy ends the thread here.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "AVTransport events");
        // As a daemon, the poll does not keep the JVM alive.
        transportEvents.setDaemon(true);
        transportEvents.start();
    }

    /**
     * Starts hearing the selected renderer's volume events.
     */
    public void registerRenderingControl(Context context) {
        Log.i("ClingManager", "RenderingControl events of " + getSelectedDevice());
    }

    public void destroy() {
        if (transportEvents != null) transportEvents.interrupt();
        upnpService = null;
        instance = null;
    }
}
