/*
 * Writes an int under "touping" in SharedPreferences, based on the Exchange entries in a reply. On
 * success, it walks the entries in order. The first entry whose task name contains "投屏" and whose
 * is_has_task equals "1" writes 1 and stops the walk, and every entry before it writes 0. Errors,
 * cancels and finish only log.
 */
package com.cn.ixvatro.video7;

import android.content.SharedPreferences;
import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.Exchange;

import java.util.ArrayList;

import org.xutils.common.Callback;

class TouPingCallback implements Callback.CommonCallback<String> {
    final MainActivity activity;
    final SharedPreferences preferences;

    TouPingCallback(MainActivity paramMainActivity, SharedPreferences paramSharedPreferences) {
        this.activity = paramMainActivity;
        this.preferences = paramSharedPreferences;
    }

    public void onCancelled(Callback.CancelledException paramCancelledException) {
        Log.i("json", "onCancelled");
    }

    public void onError(Throwable paramThrowable, boolean paramBoolean) {
        Log.i("json", "onError" + paramThrowable);
    }

    public void onFinished() {
        Log.i("json", "onFinished");
    }

    public void onSuccess(String paramString) {
        Log.i("json", paramString + "success");
        CommonJson localCommonJson = CommonJson.fromJson(paramString, Exchange.class);
        ArrayList localArrayList = new ArrayList();
        localArrayList.addAll(localCommonJson.getList());
        // Example: for entries [A no match, B match], the key is written 0 and then 1, ending at
        // 1. With no match it ends at 0, and with an empty list nothing is written.
        for (int i = 0; ; i++) {
            if (i >= localArrayList.size()) {
                return;
            }
            if (((Exchange) localArrayList.get(i)).getTask_name().indexOf("投屏") != -1 && ((Exchange) localArrayList.get(i)).getIs_has_task().equals("1")) {
                // commit stores synchronously, so the value is saved before the return ends the
                // walk.
                this.preferences.edit().putInt("touping", 1).commit();
                Log.e("touping", "1");
                return;
            }
            this.preferences.edit().putInt("touping", 0).commit();
            Log.e("touping", "0");
        }
    }
}
