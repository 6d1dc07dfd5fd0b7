/*
 * Handles the reply to the gender save request built by SexSaveClickListener. The body is parsed
 * as JSON. A code of "1" shows the server's msg, stores activity.gender as usersex in the userinfo
 * preferences, and finishes the page. Any other code only shows the msg. Errors, cancellation and
 * completion are only logged.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

/**
 * 保存性别的请求回调
 */
class SexSaveCallback implements Callback.CommonCallback<String> {
    final SexActivity activity;

    SexSaveCallback(SexActivity sexActivity) {
        this.activity = sexActivity;
    }

    @Override
    public void onSuccess(String result) {

        JSONObject json = JSON.parseObject(result);
        String status = json.getString("code");
        if (status.equalsIgnoreCase("1")) {
            String msg = json.getString("msg");
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            // Only a successful save updates the stored usersex, so a failed save keeps the old
            // value on the device.
            SharedPreferences.Editor editor = activity.getSharedPreferences(
                    "userinfo", Activity.MODE_PRIVATE).edit();
            Log.i("json", activity.gender + "sex");
            editor.putString("usersex", activity.gender + "");
            // commit writes synchronously, so the new value is stored before the page finishes.
            editor.commit();
            activity.finish();
        } else {
            String msg = json.getString("msg");
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetLoveInfoJson onError");

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetLoveInfoJson onCancelled");

    }

    @Override
    public void onFinished() {
        Log.i("json", "GetLoveInfoJson onFinished");
    }
}
