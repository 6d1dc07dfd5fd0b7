/*
 * Dialog choice handler that stores the picked sex on the activity, updates its label, and sends
 * the change with the stored user id through the activity's postUserInfo.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.cn.ixvatro.video7.view.util.ApiUrls;

import org.xutils.http.RequestParams;

class UserSexDialogListener implements DialogInterface.OnClickListener {
    final UserDetailInfoPageActivity activity;

    UserSexDialogListener(UserDetailInfoPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Item 0 maps to code "0"; any other index maps to code "1".
        if(which == 0) {
            this.activity.userSex = "0";
            this.activity.sexText.setText("女");
        } else {
            this.activity.userSex = "1";
            this.activity.sexText.setText("男");
        }

        String url = ApiUrls.changeUserInfoUrl;
        SharedPreferences prefs = this.activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The user id falls back to "0" when none is stored under userid.
        String userId = prefs.getString("userid", "0");
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("user_id", userId);
        params.addQueryStringParameter("user_sex", this.activity.userSex);
        this.activity.postUserInfo(params);
    }
}
