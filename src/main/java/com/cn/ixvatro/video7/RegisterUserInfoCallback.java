/*
 * Handles a user profile response for PreRegisterActivity. When the parsed code equals "1"
 * ignoring case, each profile field and the user's group fields are written to the "userinfo"
 * preferences under short keys. PrefUtil then sets "isLogin" to true, the countdown timer is
 * cancelled and the activity finishes. Any other code leaves preferences and the screen unchanged,
 * and errors are only logged.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.UserInfo;
import com.cn.ixvatro.video7.view.util.PrefUtil;

import org.xutils.common.Callback;

class RegisterUserInfoCallback implements Callback.CommonCallback<String> {
    final PreRegisterActivity activity;

    RegisterUserInfoCallback(PreRegisterActivity preRegisterActivity) {
        activity = preRegisterActivity;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", "" + result);
        CommonJson<UserInfo> commonJson = CommonJson.fromJson(result, UserInfo.class);
        // getInfo is read before the code check, but its value is only used on success.
        UserInfo info = (UserInfo) commonJson.getInfo();
        if (commonJson.getCode().equalsIgnoreCase("1")) {
            // Unlike LoginResultCallback, this does not clear the preferences first, so earlier
            // keys such as "pre" and "invitecode" stay alongside these.
            SharedPreferences.Editor userInfoPrefsEditor = activity.getSharedPreferences(
                    "userinfo", Context.MODE_PRIVATE).edit();
            userInfoPrefsEditor.putString("username", info.getUser_name());
            userInfoPrefsEditor.putString("userid", info.getUser_id());
            userInfoPrefsEditor.putString("userpoints", info.getUser_points());
            userInfoPrefsEditor.putString("userdownpoints", info.getUser_down_points());
            userInfoPrefsEditor.putString("usernickname", info.getUser_nick_name());
            userInfoPrefsEditor.putString("userheaderimg", info.getUser_header_img());
            userInfoPrefsEditor.putString("groupid", info.getGroup_id());
            userInfoPrefsEditor.putString("usersex", info.getUser_sex());
            // The nested group's fields are flattened into top-level keys of the same preferences
            // file.
            userInfoPrefsEditor.putString("group_name", info.getGroup().getGroup_name());
            userInfoPrefsEditor.putString("group_status", info.getGroup().getGroup_status());
            userInfoPrefsEditor.putString("integral", info.getGroup().getIntegral());
            userInfoPrefsEditor.putString("img", info.getGroup().getImg());
            userInfoPrefsEditor.putString("smallname", info.getGroup().getSmall_name());
            userInfoPrefsEditor.putString("bigname", info.getGroup().getBig_name());
            userInfoPrefsEditor.putString("smallicon", info.getGroup().getSmall_icon());
            userInfoPrefsEditor.putString("bigicon", info.getGroup().getBig_icon());
            userInfoPrefsEditor.putString("groupnextnumber", info.getGroup_next_number());
            userInfoPrefsEditor.putString("userlooklog", info.getUser_look_log());
            userInfoPrefsEditor.putString("userlovelog", info.getUser_love_log());
            userInfoPrefsEditor.putString("useroldpoints", info.getUser_old_points());
            userInfoPrefsEditor.putString("usernousepoints", info.getUser_no_use_points());
            // visitorid is set to "0" on every successful profile save.
            userInfoPrefsEditor.putString("visitorid", "0");
            userInfoPrefsEditor.putString("userdownlog", info.getUser_down_log());
            userInfoPrefsEditor.putString("userolddownpoints", info.getUser_old_down_points());
            userInfoPrefsEditor.putString("usernousedownpoints", info.getUser_no_use_down_points());
            // commit writes synchronously, so the profile is stored before the login flag is set
            // and the page closes.
            userInfoPrefsEditor.commit();
            PrefUtil.putBoolean(activity, "isLogin", true);
            // Stopping the timer before finish keeps it from running on after the page is gone.
            activity.countDownTimer.cancel();
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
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
