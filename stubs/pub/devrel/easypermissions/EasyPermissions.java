/*
 * Stand-in for EasyPermissions (served only as 3.0.0, built on androidx, which this support-library
 * app cannot use): whether the app holds every permission named.
 */
package pub.devrel.easypermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class EasyPermissions {
    /**
     * The library answers true below Android 6 without checking.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
