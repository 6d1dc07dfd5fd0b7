/*
 * Narrows the requested permissions to those not yet granted. If none are missing, it reports
 * success at once; otherwise it asks the system for the rest under REQUEST_CODE.
 */
package com.cn.ixvatro.video7.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions that are not granted yet, with request code 100; once all are granted
 * the callback hears it.
 */
public class PermissionHelper {
    public static final int REQUEST_CODE = 100;

    private final Activity activity;
    private final PermissionCallback callback;

    public interface PermissionCallback {
        void onPermissionGranted();
    }

    public PermissionHelper(Activity activity, PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The user's answer is not handled here: it reaches the activity's permission-result handler,
     * which must match REQUEST_CODE. An empty array leaves missing empty, so the callback fires at
     * once.
     */
    public void checkPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
