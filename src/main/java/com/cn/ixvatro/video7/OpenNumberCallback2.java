/*
 * Callback for a MainActivity request whose reply is only logged. Success logs the raw result.
 * Failure logs the error message, the localized message and the isOnCallback flag. Cancel and
 * finish log a tag.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import org.xutils.common.Callback;

class OpenNumberCallback2 implements Callback.CommonCallback<String>
{


    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "opennuber onCancelled");

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        System.out.println(ex.getMessage());
        Log.i("json", "opennuber onError"+ex.getMessage()+ex.getLocalizedMessage()+isOnCallback);
    }

    @Override
    public void onFinished() {
        Log.i("json", "opennuber onFinished");

    }

    @Override
    public void onSuccess(String result) {
        // Nothing is parsed or stored, so the response has no effect beyond this log line.
        Log.i("opennuber", "opennuber onsuccess"+result);

    }

    final MainActivity activity;

    OpenNumberCallback2(MainActivity activity)
    {
        this.activity = activity;
    }

}
