package com.cn.ixvatro.video7.dlna;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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

    /**
     * What the renderer answers at the address, or null when it does not answer or refuses.
     */
    static String ask(String address) {
        // Blocks the calling thread; every caller here runs it on its own thread.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            // Two seconds to connect and five per read, so a silent renderer ends in null.
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(5000);
            // An error status throws here, so it also gives null.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                // Read returns -1 at the end of the stream.
                for (int read; (read = in.read(buffer)) > 0; ) body.write(buffer, 0, read);
                // Decoded as UTF-8 whatever charset the renderer declares.
                return body.toString("UTF-8");
            }
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        // The text shown for each row of DevicesAdapter.
        return name;
    }
}
