package com.cn.ixvatro.video7.dlna;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * The UPnP service that screens bind to: it holds the registry of renderers and its listeners.
 */
public class ClingUpnpService extends Service {
    private final LocalBinder binder = new LocalBinder();
    private final Registry registry = new Registry();

    public class LocalBinder extends Binder {
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    Registry getRegistry() {
        return registry;
    }

    /**
     * The renderers known on the network, and who hears of them.
     */
    public static class Registry {
        private final List<BrowseRegistryListener> listeners = new ArrayList<>();
        private final List<ClingDevice> devices = new ArrayList<>();

        public void addListener(BrowseRegistryListener listener) {
            listeners.add(listener);
        }

        /**
         * A renderer answered a search: every listener hears of it.
         */
        public void addDevice(ClingDevice device) {
            devices.add(device);
            for (BrowseRegistryListener listener : listeners) listener.deviceAdded(device);
        }

        /**
         * Tells the listeners again of every renderer known.
         */
        void search() {
            for (ClingDevice device : devices) {
                for (BrowseRegistryListener listener : listeners) listener.deviceAdded(device);
            }
        }
    }
}
