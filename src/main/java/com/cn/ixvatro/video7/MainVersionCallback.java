/*
 * Receives the app version reply, caches the raw text under "AppVersion" through CacheStore and
 * then passes it to MainActivity.handleVersionInfo; failures are printed and logged only.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.view.util.CacheStore;

import org.xutils.common.Callback;

class MainVersionCallback implements org.xutils.common.Callback.CommonCallback<String> {
    final MainActivity activity;

    MainVersionCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        Log.i("json", content + "");
        // Saving comes before handling, so the cached copy is already written even if
        // handleVersionInfo throws.
        CacheStore.saveObject(activity.getApplication(), content, "AppVersion", false);
        activity.handleVersionInfo(content);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        System.out.println(ex.getMessage());
        Log.i("json", "onError" + ex.getMessage() + ex.getLocalizedMessage() + isOnCallback);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }
}
