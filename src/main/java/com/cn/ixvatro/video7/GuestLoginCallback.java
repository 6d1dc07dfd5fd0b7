/*
 * Handles the guest-login reply for MainActivity. The JSON is parsed as a CommonJson wrapping
 * UserInfo. When the code is "1", the returned user id and a visitor flag of "1" are saved to the
 * private "userinfo" preferences, and then the activity's fetchUserInfo is called. Any other code
 * only logs, as do cancel, error and finish.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.UserInfo;

import org.xutils.common.Callback;

class GuestLoginCallback implements Callback.CommonCallback<String>
{
    final MainActivity activity;

    GuestLoginCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "getDeviceInfo onCancelled");

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        System.out.println(ex.getMessage());
        Log.i("json", "getDeviceInfo onError"+ex.getMessage()+ex.getLocalizedMessage()+isOnCallback);
    }

    @Override
    public void onFinished() {
        Log.i("json", "getDeviceInfo onFinished");

    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", result + "getDeviceInfo");
        CommonJson<UserInfo> commonJson = CommonJson.fromJson(result,UserInfo.class);
        UserInfo userInfo = commonJson.getInfo();
        // The code is compared as text, so only a code of exactly "1" counts as success, and
        // getCode must not return null.
        if(commonJson.getCode().equalsIgnoreCase("1"))
        {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("userid",userInfo.getUser_id());
            Log.i("opennuber",userInfo.getUser_id()+"uid");
            editor.putString("visitorid","1");
            // commit is synchronous, so the new user id is already stored when fetchUserInfo runs
            // on the next line.
            editor.commit();

            activity.fetchUserInfo();
            Log.i("json", "游客登录成功");


        }
        else{
            Log.i("json", "游客登录失败");
        }
    }
}
