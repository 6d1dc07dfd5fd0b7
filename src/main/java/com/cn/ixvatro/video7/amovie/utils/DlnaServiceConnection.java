/*
 * Connects to ClingUpnpService and runs DLNA device discovery. When the service binds, it hands
 * the service to the ClingManager singleton, installs a DeviceManager, registers its
 * browse-registry listener and starts a search. Devices reported through that listener are
 * appended to the ObservableArrayList passed in by the caller, so observers of that list see each
 * discovery. Disconnects and device removals trigger no action.
 */
package com.cn.ixvatro.video7.amovie.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.databinding.ObservableArrayList;
import android.os.IBinder;

import com.cn.ixvatro.video7.amovie.listener.DlnaServiceListener;
import com.cn.ixvatro.video7.dlna.BrowseRegistryListener;
import com.cn.ixvatro.video7.dlna.ClingDevice;
import com.cn.ixvatro.video7.dlna.ClingManager;
import com.cn.ixvatro.video7.dlna.ClingUpnpService;
import com.cn.ixvatro.video7.dlna.DeviceListChangedListener;
import com.cn.ixvatro.video7.dlna.DeviceManager;
import com.cn.ixvatro.video7.dlna.IDevice;

public class DlnaServiceConnection  implements ServiceConnection, DeviceListChangedListener {

    private ObservableArrayList<ClingDevice>  device_list;

    private DlnaServiceListener dlnaServiceListener;

    /**
     * Created with the connection and attached to the registry only in onServiceConnected, so no
     * discovery callbacks arrive before the service binds.
     */
    private BrowseRegistryListener mBrowseRegistryListener = new BrowseRegistryListener();

    public DlnaServiceConnection(DlnaServiceListener listener, ObservableArrayList<ClingDevice> list){

        this.device_list = list;

        this.dlnaServiceListener = listener;

        mBrowseRegistryListener.setOnDeviceListChangedListener(this);

    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {

        // The binder must be ClingUpnpService's LocalBinder, which only works when the service
        // runs in the same process.
        ClingUpnpService.LocalBinder localBinder = (ClingUpnpService.LocalBinder) service;

        ClingUpnpService dlnaService = localBinder.getService();

        ClingManager clingManager = ClingManager.getInstance();

        clingManager.setUpnpService(dlnaService);

        clingManager.setDeviceManager(new DeviceManager());

        // The listener is registered before searchDevices so that devices answering the search are
        // reported here.
        clingManager.getRegistry().addListener(mBrowseRegistryListener);

        clingManager.searchDevices();

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    @Override
    public void onDeviceAdded(IDevice device) {


        // Each report is appended without checking for duplicates, and the device must be a
        // ClingDevice for the cast.
        device_list.add((ClingDevice) device);

    }

    @Override
    public void onDeviceRemoved(IDevice device) {


    }
}
