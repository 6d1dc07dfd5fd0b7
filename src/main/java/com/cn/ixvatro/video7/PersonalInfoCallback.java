/*
 * Handles the user info reply for the personal page. When the reply code is "1", it copies the
 * user and group fields into the private "userinfo" SharedPreferences. It then reads them back to
 * fill the name, point count, download count, level and notice views and to load the avatar and
 * level icon. Any other code, an error or a cancel only logs.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.UserInfo;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

class PersonalInfoCallback implements Callback.CommonCallback<String> {
    private final PersonalPageActivity activity;

    PersonalInfoCallback(PersonalPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException arg0) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onError(Throwable arg0, boolean arg1) {
        // The error goes to standard output and the log, with its message, localized message and
        // flag; the screen is left as it was.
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
        CommonJson<UserInfo> json = CommonJson.<UserInfo>fromJson(arg0, UserInfo.class);
        UserInfo userInfo = json.getInfo();
        // The code is compared with "1" ignoring case. The code must not be null, since
        // equalsIgnoreCase is called on it.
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
            // commit writes the edits synchronously before the values are read back below.
            editor.commit();

            // The values are read back with defaults, e.g. "暂无信息" for a missing nickname and "0"
            // for missing counts. A key whose value was null above also returns its default.
            preferences = this.activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
            String nickName = preferences.getString("usernickname", "暂无信息");
            String userlooklog = preferences.getString("userlooklog", "0");
            String userlovelog = preferences.getString("userlovelog", "0");
            String userlovelog2 = preferences.getString("userlovelog", "0");
            String useroldpoints = preferences.getString("useroldpoints", "0");
            String userpoints = preferences.getString("userpoints", "0");
            String headerImg = preferences.getString("userheaderimg", "");
            String groupnextnumber = preferences.getString("groupnextnumber", "0");
            String img = preferences.getString("img", "0");
            String bigicon = preferences.getString("bigicon", "0");
            String usernousepoints = preferences.getString("usernousepoints", "0");
            String songtuIcon = preferences.getString("smallicon", "");
            String usernousedownpoints = preferences.getString("usernousedownpoints", "0");
            String userdownpoints = preferences.getString("userdownpoints", "0");

            // The level icon fades in, uses the memory cache and shows the same drawable while
            // loading and on failure.
            ImageOptions imageOptions = new ImageOptions.Builder().setFadeIn(true)
                    .setFailureDrawableId(R.drawable.wd_icon2)
                    .setLoadingDrawableId(R.drawable.wd_icon2)
                    .setUseMemCache(true)
                    .build();
            x.image().bind(this.activity.levelIcon, songtuIcon, imageOptions);
            this.activity.nameText.setText(nickName);
            this.activity.filmCountText.setText(usernousepoints);
            String is_max = preferences.getString("is_max", "");
            String is_max_msg = preferences.getString("is_max_msg", "");
            // The download text joins the two stored values with a slash, e.g. "3/10" when
            // usernousedownpoints is "3" and userdownpoints is "10".
            this.activity.downCountText.setText(usernousedownpoints + "/" + userdownpoints);
            // Unlike the level icon, the avatar is cropped to a circle and uses its own loading
            // and failure drawable.
            imageOptions = new ImageOptions.Builder().setFadeIn(true)
                    .setCircular(true)
                    .setFailureDrawableId(R.drawable.wd_img1_with_bg)
                    .setLoadingDrawableId(R.drawable.wd_img1_with_bg)
                    .setUseMemCache(true)
                    .build();
            x.image().bind(this.activity.avatar, headerImg, imageOptions);
            // Once the data is shown, the login prompt is hidden and the avatar block is made
            // visible.
            this.activity.setLoginVisible(false);
            this.activity.avatarLayout.setVisibility(View.VISIBLE);
            String songtuName = preferences.getString("smallname", "");
            this.activity.levelText.setText(songtuName);
            String msg = preferences.getString("msg", "0");
            // A missing msg falls back to "0" and so shows the nogmail drawable; any other value
            // shows gmail.
            if (msg.equalsIgnoreCase("0")) {
                this.activity.noticeIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.nogmail));
            } else {
                this.activity.noticeIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.gmail));
            }
        }
    }

}
