/*
 * Stand-in for the JAnalytics SDK's JAnalyticsInterface (not served by any registry): analytics is a
 * remote service, so the crash handler only logs an uncaught exception before handing it on.
 */
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {
    private static boolean crashHandlerSet;

    public static synchronized void initCrashHandler(Context context) {
        if (crashHandlerSet) return;
        crashHandlerSet = true;
        final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("JAnalytics", "uncaught in " + thread.getName(), e);
            if (next != null) next.uncaughtException(thread, e);
        });
    }
}
