/*
 * When run it only writes the debug log line "end" with an empty tag; the HelpActivity it holds is
 * not used.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class HelpEndRunnable implements Runnable {
    final HelpActivity helpActivity;

    HelpEndRunnable(HelpActivity mainActivity) {
        helpActivity = mainActivity;

    }

    @Override
    public void run() {
        Log.d("", "end");

    }
}
