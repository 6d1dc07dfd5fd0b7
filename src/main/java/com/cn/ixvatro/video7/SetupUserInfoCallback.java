/*
 * Handles the user info reply for the setup page. When the reply code is "1", it stores the same
 * user and group fields in the private "userinfo" preferences. It then loads the stored header
 * image URL into the setup page's avatar view. Any other code, an error or a cancel only logs.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.UserInfo;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

class SetupUserInfoCallback implements Callback.CommonCallback<String> {
    private final SetupPageActivity activity;

    SetupUserInfoCallback(SetupPageActivity setupPageActivity) {
        this.activity = setupPageActivity;
    }

    @Override
    public void onCancelled(Callback.CancelledException arg0) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onError(Throwable arg0, boolean arg1) {
        // The error goes to standard output and the log, with its message, localized message and
        // flag; nothing on screen changes.
        System.out.println(arg0.getMessage());
        Log.i("json", "onError" + arg0.getMessage() + arg0.getLocalizedMessage() + arg1
        );
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }

    @Override
    public void onSuccess(String arg0) {
        Log.i("json", "" + arg0);
        // The reply is parsed before its code is checked. getCode is then called on the result, so
        // it must not be null.
        CommonJson<UserInfo> json = CommonJson.<UserInfo>fromJson(arg0, UserInfo.class);
        UserInfo userInfo = json.getInfo();
        if (json.getCode().equalsIgnoreCase("1")) {
            // Each field goes under its own key. userInfo and its group must not be null here,
            // since every value is read from them. A null value removes its key, because putString
            // with null acts as remove.
            SharedPreferences preferences = this.activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("username", userInfo.getUser_name());
            editor.putString("userpoints", userInfo.getUser_points());
            editor.putString("userdownpoints", userInfo.getUser_down_points());
            editor.putString("usernickname", userInfo.getUser_nick_name());
            editor.putString("userheaderimg", userInfo.getUser_header_img());
            editor.putString("smallicon", userInfo.getGroup().getSmall_icon());
            editor.putString("bigicon", userInfo.getGroup().getBig_icon());
            editor.putString("smallname", userInfo.getGroup().getSmall_name());
            editor.putString("bigname", userInfo.getGroup().getBig_name());
            editor.putString("groupid", userInfo.getGroup_id());
            editor.putString("usersex", userInfo.getUser_sex());
            editor.putString("group_name", userInfo.getGroup().getGroup_name());
            editor.putString("group_status", userInfo.getGroup().getGroup_status());
            editor.putString("integral", userInfo.getGroup().getIntegral());
            editor.putString("img", userInfo.getGroup().getImg());
            editor.putString("groupnextnumber", userInfo.getGroup_next_number());
            editor.putString("userlooklog", userInfo.getUser_look_log());
            editor.putString("userlovelog", userInfo.getUser_love_log());
            editor.putString("useroldpoints", userInfo.getUser_old_points());
            editor.putString("usernousepoints", userInfo.getUser_no_use_points());
            // visitorid is set to "0" on every successful reply, whatever the reply holds.
            editor.putString("visitorid", "0");
            editor.putString("userdownlog", userInfo.getUser_down_log());
            editor.putString("userolddownpoints", userInfo.getUser_old_down_points());
            editor.putString("usernousedownpoints", userInfo.getUser_no_use_down_points());
            editor.putString("is_max_msg", userInfo.getGroup().getIs_max_msg());
            editor.putString("is_max", userInfo.getGroup().getIs_max());
            editor.putString("msg", userInfo.getGroup().getMsg());
            // commit writes the edits synchronously before the header image is read back below.
            editor.commit();

            preferences = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
            // nickName holds the stored header image URL, and it is an empty string when that key
            // is missing.
            String nickName = preferences.getString("userheaderimg", "");
             // The avatar is cropped to a circle, fades in, uses the memory cache and shows the
             // same drawable while loading and on failure.
             ImageOptions imageOptions = new ImageOptions.Builder().setFadeIn(true)
                                .setFailureDrawableId(R.drawable.wd_img1_with_bg)
                                .setLoadingDrawableId(R.drawable.wd_img1_with_bg)
                                .setCircular(true)
                                .setUseMemCache(true)
                                .build();
            x.image().bind(activity.avatarView, nickName, imageOptions);

        }
    }

}
