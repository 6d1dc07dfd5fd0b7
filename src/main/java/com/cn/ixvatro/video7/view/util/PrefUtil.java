package com.cn.ixvatro.video7.view.util;

import android.content.Context;

/**
 * Flags kept with the user's data in the "userinfo" preferences.
 */
public class PrefUtil {

    public static void putBoolean(Context context, String key, boolean value) {
        // apply saves in the background: the value reads back at once but may not yet be on disk.
        context.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
