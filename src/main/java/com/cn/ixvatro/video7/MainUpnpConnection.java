/*
 * Connects the bound ClingUpnpService to the ClingManager singleton for MainActivity. On connect,
 * it gives the service to the manager, installs a new DeviceManager, adds the activity's
 * browseListener to the registry and starts a device search, in that order. On disconnect, it sets
 * the manager's service back to null.
 */
package com.cn.ixvatro.video7;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.cn.ixvatro.video7.dlna.ClingManager;
import com.cn.ixvatro.video7.dlna.ClingUpnpService;
import com.cn.ixvatro.video7.dlna.DeviceManager;

class MainUpnpConnection implements ServiceConnection {
    final MainActivity activity;

    MainUpnpConnection(MainActivity paramMainActivity) {
        this.activity = paramMainActivity;
    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Log.e("foundpage", "mUpnpServiceConnection onServiceConnected");
        // The binder is cast to ClingUpnpService.LocalBinder, so this connection only fits a
        // service whose binder is of that type.
        ClingUpnpService service2 = ((ClingUpnpService.LocalBinder) iBinder).getService();
        ClingManager clingManager2 = ClingManager.getInstance();
        clingManager2.setUpnpService(service2);
        clingManager2.setDeviceManager(new DeviceManager());
        clingManager2.getRegistry().addListener(this.activity.browseListener);
        clingManager2.searchDevices();
    }

    public void onServiceDisconnected(ComponentName componentName) {
        Log.e("foundpage", "mUpnpServiceConnection onServiceDisconnected");
        ClingManager.getInstance().setUpnpService(null);
    }
}
