/*
 * Processes the login response for LoginActivity. When the code is "1", it compares the returned
 * user id with the saved one and loads user details if they differ. It then wipes the "userinfo"
 * preferences and stores the new user id, country prefix and sharing code. Finally it requests
 * user info and passes the id to P2PManager. Any other code shows the server message in a toast.
 * Error, cancel and finish only log.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.UserInfo;
import com.p2p.base.P2PManager;

import org.xutils.common.Callback;

class LoginCallback implements Callback.CommonCallback<String> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean rrrr) {
        System.out.println(ex.getMessage());
        Log.i("json", "onError" + ex.getMessage() + ex.getLocalizedMessage() + rrrr);
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", "login:" + result);
        CommonJson locals = CommonJson.fromJson(result, UserInfo.class);
        String codeString = locals.getCode();
        String msgString = locals.getMsg();
        // Only the code "1" counts as success (case-insensitive); every other value goes to the
        // toast branch.
        if (codeString.equalsIgnoreCase("1")) {
            final UserInfo userInfo = (UserInfo) locals.getInfo();
            Log.i("json", "" + userInfo.getUser_name());
            //判断当前用户的userid是否与保存的一致，不一致就加载新用户的详情
            final SharedPreferences sharedPreferences = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
            // The default is "", so a first login with no saved id differs from any non-empty
            // returned id and triggers loadUserDetail.
            String lastUserId = sharedPreferences.getString("userid", "");
            // A null user id skips only this comparison; the clearing, saving and loading below
            // still run with it.
            if (userInfo.getUser_id() != null) {
                if (!lastUserId.equalsIgnoreCase(userInfo.getUser_id())) {
                    //用户改变
                    activity.loadUserDetail(userInfo.getUser_id());
                }
            }
            //重置以前的用户信息
            SharedPreferences.Editor userEditor = sharedPreferences.edit();
            // clear() removes every key in "userinfo", including "username" read by AscActivity,
            // until those keys are written again. The comparison above must happen before this
            // wipe.
            userEditor.clear();
            userEditor.commit();

            //保存用户信息
            SharedPreferences userinfo = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor useridEditor = userinfo.edit();
            // Written through a second reference to the same "userinfo" file. commit() writes
            // synchronously before the info request starts.
            useridEditor.putString("userid", userInfo.getUser_id());
            useridEditor.putString("pre", activity.countryCode);
            useridEditor.putString("invitecode", userInfo.getSharing_code());
            useridEditor.commit();

            SharedPreferences preferences = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
            String s = preferences.getString("invitecode", "0");
            //开始获取个人信息
            activity.loadUserInfo(userInfo.getUser_id());
            P2PManager.getInstance().setUserId(userInfo.getUser_id());
        } else {
            //登录失败
            Toast.makeText(activity.getApplicationContext(), "" + msgString, Toast.LENGTH_SHORT).show();
        }
    }
}
