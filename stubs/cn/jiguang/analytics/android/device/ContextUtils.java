/*
 * Stand-in for the JAnalytics SDK's ContextUtils (not served by any registry): reads a value of the
 * app's manifest meta-data.
 */
package cn.jiguang.analytics.android.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

class ContextUtils {

    /**
     * The manifest meta-data value under the key, or the default when there is none.
     */
    static String getString(Context context, String key, String defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? defaultValue : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }
}
