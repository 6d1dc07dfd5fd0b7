/*
 * Handles the login response for PreRegisterActivity. When the parsed code equals "1" ignoring
 * case, the "userinfo" preferences are cleared. They are then refilled with the user id, the
 * activity's countryCode as "pre" and the sharing code as "invitecode". Afterwards the activity
 * fetches the full profile and P2PManager receives the UserInfo. Any other code only gets logged.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.UserInfo;
import com.p2p.base.P2PManager;

import org.xutils.common.Callback;

class LoginResultCallback implements Callback.CommonCallback<String> {
    final PreRegisterActivity activity;

    LoginResultCallback(PreRegisterActivity preRegisterActivity) {
        activity = preRegisterActivity;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", "" + result);
        CommonJson<UserInfo> commonJson2 = CommonJson.fromJson(result, UserInfo.class);
        if (commonJson2.getCode().equalsIgnoreCase("1")) {
            UserInfo userInfo = (UserInfo) commonJson2.getInfo();
            Log.i("json", "" + userInfo.getUser_name());
            SharedPreferences.Editor userInfoPrefsEditor = activity.getSharedPreferences(
                    "userinfo", Context.MODE_PRIVATE).edit();
            // Clearing and committing first removes every key from an earlier session before the
            // new values are written.
            userInfoPrefsEditor.clear();
            userInfoPrefsEditor.commit();
            SharedPreferences.Editor userInfoPrefsEditor2 = activity.getSharedPreferences(
                    "userinfo", Context.MODE_PRIVATE).edit();
            userInfoPrefsEditor2.putString("userid", userInfo.getUser_id());
            userInfoPrefsEditor2.putString("pre", activity.countryCode);
            userInfoPrefsEditor2.putString("invitecode", userInfo.getSharing_code());
            userInfoPrefsEditor2.commit();
            // Runs after the second commit, so the preferences already hold the new userid when
            // the profile fetch starts.
            activity.fetchUserInfo(userInfo.getUser_id());
            P2PManager.getInstance().setUserInfo(userInfo);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Failures are only logged, and no preferences or screen state change.
        System.out.println(ex.getMessage());
        Log.i("json", "" + "onError" + ex.getMessage() + ex.getLocalizedMessage() + isOnCallback);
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
