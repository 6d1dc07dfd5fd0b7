package com.cn.ixvatro.video7.dlna;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The UPnP service that screens bind to: it holds the registry of renderers and its listeners.
 */
public class ClingUpnpService extends Service {
    /**
     * The setting (a system property) that names where the search looks for renderers: their
     * addresses, comma-separated, e.g. http://127.0.0.1:8090/. Without it the search finds none.
     */
    public static final String SEARCH_SETTING = "video7.renderers";

    private final LocalBinder binder = new LocalBinder();
    private final Registry registry = new Registry();

    public class LocalBinder extends Binder {
        /**
         * Hands out the service object itself, which works only for clients in the same process.
         */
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

        /**
         * The new listener hears of every renderer already known, and of those found later.
         */
        public synchronized void addListener(BrowseRegistryListener listener) {
            // Replays under the lock, so a renderer added at the same time is heard exactly once.
            listeners.add(listener);
            // Listeners are called under the registry lock, on the thread that adds.
            for (ClingDevice device : devices) listener.deviceAdded(device);
        }

        /**
         * A renderer answered a search: every listener hears of it, once.
         */
        public synchronized void addDevice(ClingDevice device) {
            for (ClingDevice known : devices) {
                // Duplicates are matched by control address, not by name, so a renderer that
                // answers twice is added once.
                if (known.getDevice().equals(device.getDevice())) return;
            }
            devices.add(device);
            for (BrowseRegistryListener listener : listeners) listener.deviceAdded(device);
        }

        /**
         * Asks each address of the search setting for its description, away from the caller's
         * thread; each renderer that answers is added.
         */
        void search() {
            // Read when search is called, not when its thread runs. An empty setting splits into
            // one empty address, which is skipped.
            final String[] addresses = System.getProperty(SEARCH_SETTING, "").split(",");
            // One thread per search. Addresses are asked one after another, so each silent one
            // delays the rest.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (String address : addresses) {
                        String answer = address.trim().isEmpty() ? null : ClingDevice.ask(address.trim() + "description");
                        if (answer != null) {
                            String name;
                            try {
                                // An answer with no string "name" skips this address, and the
                                // search goes on with the next.
                                name = new JsonParser().parse(answer).getAsJsonObject().get("name").getAsString();
                            } catch (RuntimeException e) {
                                continue;
                            }
                            // The trimmed search address becomes the control address.
                            addDevice(new ClingDevice(name, address.trim()));
                        }
                    }
                }
            }, "renderer search").start();
        }
    }
}
