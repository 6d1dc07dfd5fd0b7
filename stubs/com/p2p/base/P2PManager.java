/*
 * Stand-in for the P2P engine's P2PManager (not served by any registry), the Application base of App.
 */
package com.p2p.base;

import android.app.Application;

public class P2PManager extends Application {
    private static boolean initialized;

    public static void init() {
        initialized = true;
    }
}
