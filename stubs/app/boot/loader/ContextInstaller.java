/*
 * Stand-in for the boot loader library's ContextInstaller (not served by any registry): it keeps the
 * base context that the Application hands it while attaching, for parts that start before onCreate.
 */
package app.boot.loader;

import android.content.Context;

public class ContextInstaller {
    private static Context installed;

    public static void install(Context base) {
        installed = base;
    }
}
