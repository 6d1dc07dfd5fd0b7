/*
 * Handles the user info reply for PersonalPageActivity. The body is parsed into a CommonJson that
 * wraps UserInfo. When its code is "1", the returned user id is saved as userid in the userinfo
 * preferences and visitorid is set to "1". Any other code stores nothing. Errors, cancellation and
 * completion are only logged.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.UserInfo;

import org.xutils.common.Callback;

/**
 * 获取用户信息后保存 userid 与 visitorid
 */
class UserInfoCallback implements Callback.CommonCallback<String> {
    final PersonalPageActivity activity;

    UserInfoCallback(PersonalPageActivity personalPageActivity) {
        this.activity = personalPageActivity;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", result + "getDeviceInfo");
        CommonJson< UserInfo > json = CommonJson.fromJson(result, UserInfo.class);
        UserInfo item = json.getInfo();
        if (json.getCode().equalsIgnoreCase("1")) {
            SharedPreferences pre =  activity.getSharedPreferences(
                    "userinfo", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = pre.edit();
            // The stored userid is later read by SexSaveClickListener, which uses "0" when this
            // has never run.
            editor.putString("userid", item.getUser_id());
            editor.putString("visitorid", "1");
            // commit writes synchronously, so both values are stored when onSuccess returns.
            editor.commit();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // The error message goes to standard output, and the log line adds the localized message
        // and the isOnCallback flag.
        System.out.println(ex.getMessage());
        Log.i("json", "getDeviceInfo onError" + ex.getMessage() + ex.getLocalizedMessage() + isOnCallback);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "getDeviceInfo onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "getDeviceInfo onFinished");
    }
}
