package com.cn.ixvatro.video7;

import android.content.Context;
import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.UserInfo;

import org.xutils.common.Callback;

/**
 * Handles the visitor's device registration: the server's user id for this device is kept.
 */
class DeviceCallback implements Callback.CommonCallback<String> {
    final PersonalPageActivity activity;

    DeviceCallback(PersonalPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        CommonJson<UserInfo> json = CommonJson.fromJson(result, UserInfo.class);
        if ("1".equals(json.getCode()) && json.getInfo() != null) {
            activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit()
                    .putString("userid", json.getInfo().getUser_id()).apply();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "uploadDevice onError " + ex);
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
