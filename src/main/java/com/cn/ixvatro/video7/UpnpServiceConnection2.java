/*
 * Wires a bound ClingUpnpService into the ClingManager singleton. On connect it stores the
 * service, installs a new DeviceManager, adds FoundPageActivity's registryListener to the registry
 * and starts a device search. On disconnect it clears the stored service.
 */
package com.cn.ixvatro.video7;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.cn.ixvatro.video7.dlna.ClingManager;
import com.cn.ixvatro.video7.dlna.ClingUpnpService;
import com.cn.ixvatro.video7.dlna.DeviceManager;

class UpnpServiceConnection2 implements ServiceConnection {
    final FoundPageActivity activity;

    UpnpServiceConnection2(FoundPageActivity foundPageActivity) {
        this.activity = foundPageActivity;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        Log.e("foundpage", "mUpnpServiceConnection onServiceConnected");
        // The cast requires the binder to be ClingUpnpService.LocalBinder, so this connection only
        // works when bound to that in-process service.
        ClingUpnpService upnpService = ((ClingUpnpService.LocalBinder) service).getService();
        ClingManager clingManager = ClingManager.getInstance();
        clingManager.setUpnpService(upnpService);
        clingManager.setDeviceManager(new DeviceManager());
        // The listener is added before searchDevices so that results from this search can be
        // reported to the activity.
        clingManager.getRegistry().addListener(this.activity.registryListener);
        clingManager.searchDevices();
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        Log.e("foundpage", "mUpnpServiceConnection onServiceDisconnected");
        // Only the service is cleared; the DeviceManager and the registry listener remain set.
        ClingManager.getInstance().setUpnpService(null);
    }
}
