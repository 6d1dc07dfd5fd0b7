/*
 * Callback for a request made by LoginActivity whose response is only logged. Success logs the raw
 * body under the tag "opennuber". Errors print the exception message to stdout and to the log, and
 * cancel and finish each log a fixed line.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import org.xutils.common.Callback;

class OpenNumberCallback implements Callback.CommonCallback<String> {
    final LoginActivity activity;

    OpenNumberCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "opennuber onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean rrrr) {
        System.out.println(ex.getMessage());
        Log.i("json", "opennuber onError" + ex.getMessage() + ex.getLocalizedMessage() + rrrr);

    }

    @Override
    public void onFinished() {
        Log.i("json", "opennuber onFinished");
    }

    @Override
    public void onSuccess(String result) {
        Log.i("opennuber", "opennuber onsuccess" + result);
    }
}
