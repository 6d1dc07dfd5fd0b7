package com.cn.ixvatro.video7;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import cache.proxy.ServerConfig;

/**
 * Runs the app as a user would here: against a local backend, with the permissions granted, letting
 * the main looper go on while the network answers.
 */
final class AppDriver {
    private static int port;

    private AppDriver() {
    }

    /**
     * The app's one server address for this run (its addresses are fixed when first read), on a
     * port no one listens on until startBackend.
     */
    static int serverPort() throws java.io.IOException {
        if (port == 0) {
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            System.setProperty(ServerConfig.SERVER_SETTING, "http://127.0.0.1:" + port + "/");
        }
        return port;
    }

    /**
     * Starts a backend with a fresh store at the app's server address.
     */
    static Backend startBackend() throws Exception {
        return Backend.start(serverPort());
    }

    static void grantPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Lets the given time pass, in real time for the network and on the main looper's clock.
     */
    static void run(Duration time) throws InterruptedException {
        for (long left = time.toMillis(); left > 0; left -= 100) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The texts the screen shows, in view order.
     */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
