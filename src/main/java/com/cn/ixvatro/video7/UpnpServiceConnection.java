/*
 * Connects the caching page to the bound UPnP service. On connection it hands the service and a
 * new DeviceManager to the ClingManager singleton, registers the activity's browse listener on the
 * registry and starts a device search. On disconnection it clears the service from the singleton.
 */
package com.cn.ixvatro.video7;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.cn.ixvatro.video7.dlna.ClingManager;
import com.cn.ixvatro.video7.dlna.ClingUpnpService;
import com.cn.ixvatro.video7.dlna.DeviceManager;

class UpnpServiceConnection implements ServiceConnection {
    private final MyCachingPageActivity activity;

    UpnpServiceConnection(MyCachingPageActivity myCachingPageActivity) {
        this.activity = myCachingPageActivity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.e("foundpage", "mUpnpServiceConnection onServiceConnected");

        // The cast requires the bound service to return a ClingUpnpService.LocalBinder; any other
        // binder throws here.
        ClingUpnpService.LocalBinder binder = (ClingUpnpService.LocalBinder) service;
        ClingUpnpService beyondUpnpService = binder.getService();
        ClingManager clingUpnpServiceManager = ClingManager.getInstance();
        clingUpnpServiceManager.setUpnpService(beyondUpnpService);
        clingUpnpServiceManager.setDeviceManager(new DeviceManager());
        // The listener is added before the search begins, so that devices found by the search
        // reach it.
        clingUpnpServiceManager.getRegistry().addListener(this.activity.browseListener);
//Refresh device list
        clingUpnpServiceManager.searchDevices();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.e("foundpage", "mUpnpServiceConnection onServiceDisconnected");
        ClingManager.getInstance().setUpnpService(null);
    }
}
