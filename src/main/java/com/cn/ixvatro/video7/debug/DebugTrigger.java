/*
 * Five clicks on a view, with the last at most two seconds after the first, open a dialog showing
 * the cache manager's base address and the build_type string. Each attach call keeps its own count
 * inside its listener.
 */
package com.cn.ixvatro.video7.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.App;

/**
 * Five taps on a hidden spot within two seconds show which server and build the app runs.
 */
public class DebugTrigger {
    private static final int TAPS = 5;
    private static final long WINDOW_MS = 2000;

    public static void attach(final Activity activity, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            private int taps;
            private long first;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // A tap more than two seconds after the first starts a new count. For example,
                // taps at 0, 500, 1000, 1500 and 2100 ms reset at 2100, leaving a count of one.
                if (taps == 0 || now - first > WINDOW_MS) {
                    taps = 0;
                    first = now;
                }
                if (++taps == TAPS) {
                    taps = 0;
                    new AlertDialog.Builder(activity)
                            .setTitle("调试信息")
                            .setMessage("server: " + App.getCacheManager().getBaseUrl() + "\nbuild: " + activity.getString(R.string.build_type))
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                }
            }
        });
    }
}
