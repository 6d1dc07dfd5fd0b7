/*
 * Handles the login reply. With code "1" it writes the user's profile and group fields into the
 * userinfo preferences, marks the user as logged in, sets MainActivity's return flag from the
 * starting intent and closes the login screen. Any other code shows a failure toast. The loading
 * view is hidden when the request ends, whatever the outcome.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.UserInfo;
import com.cn.ixvatro.video7.view.util.PrefUtil;

import org.xutils.common.Callback;

class LoginCallback2 implements Callback.CommonCallback<String> {

    final LoginActivity activity;

    LoginCallback2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        Log.i("json", "" + json);
        CommonJson<UserInfo> dis = CommonJson.fromJson(json, UserInfo.class);
        // The info object is read before the code is checked, but it is used only on the success
        // path.
        UserInfo i = dis.getInfo();
        if (dis.getCode().equalsIgnoreCase("1")) {

            //取得Shareperferences对象userinfo，这样可以修改文件内容
            SharedPreferences.Editor editor = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit();
            //下面把实例i里的东西写到userinfo文件里
            editor.putString("username", i.getUser_name());
            // userid is the key the history editor reads, falling back to "0" when it is missing.
            editor.putString("userid", i.getUser_id());
            editor.putString("userpoints", i.getUser_points());
            editor.putString("userdownpoints", i.getUser_down_points());
            editor.putString("usernickname", i.getUser_nick_name());
            editor.putString("userheaderimg", i.getUser_header_img());
            editor.putString("groupid", i.getGroup_id());
            editor.putString("usersex", i.getUser_sex());
            // The group fields come from a nested group object in the same reply.
            editor.putString("group_name", i.getGroup().getGroup_name());
            editor.putString("group_status", i.getGroup().getGroup_status());
            editor.putString("integral", i.getGroup().getIntegral());
            editor.putString("img", i.getGroup().getImg());
            editor.putString("smallname", i.getGroup().getSmall_name());
            editor.putString("bigname", i.getGroup().getBig_name());
            editor.putString("smallicon", i.getGroup().getSmall_icon());
            editor.putString("bigicon", i.getGroup().getBig_icon());
            editor.putString("groupnextnumber", i.getGroup_next_number());
            editor.putString("userlooklog", i.getUser_look_log());
            editor.putString("userlovelog", i.getUser_love_log());
            editor.putString("useroldpoints", i.getUser_old_points());
            editor.putString("usernousepoints", i.getUser_no_use_points());
            // visitorid is always written as "0" on login, whatever the reply holds.
            editor.putString("visitorid", "0");
            editor.putString("userdownlog", i.getUser_down_log());
            editor.putString("userolddownpoints", i.getUser_old_down_points());
            editor.putString("usernousedownpoints", i.getUser_no_use_down_points());

            //将以上值保存在userinfo文件里
            editor.commit();


            // The login flag is written through PrefUtil after the profile commit, so the profile
            // is already saved when the flag turns true.
            PrefUtil.putBoolean(activity, "isLogin", true);

            // A "main" extra on the starting intent sets spreadReturnFlag true. Without it the
            // static flag is reset to false, so a value from an earlier login does not linger.
            if (activity.getIntent().hasExtra("main")) {

                MainActivity.spreadReturnFlag = true;

            } else {
                MainActivity.spreadReturnFlag = false;

            }
            activity.finish();

        } else {

            Toast toast = Toast.makeText(activity.getApplicationContext(), "登陆失败", Toast.LENGTH_LONG);
            toast.show();

        }


    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

        System.out.println(ex.getMessage());
        Log.i("json", "onError" + ex.getMessage() + ex.getLocalizedMessage() + isOnCallback);
    }

    @Override
    public void onCancelled(CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
        // Hiding the loading view here covers success, error and cancel alike.
        activity.hideLoading();
    }


}
