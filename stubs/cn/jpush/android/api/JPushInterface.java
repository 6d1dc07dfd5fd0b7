/*
 * Stand-in for the JPush SDK's JPushInterface (not served by any registry): push is a remote service
 * that cannot be reached here, so init only records that push was set up for the given context.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static Context context;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
