/*
 * Click handler that builds the gender update request. It reads the stored userid from the
 * userinfo preferences, using "0" when none exists. It adds that id and activity.gender as query
 * string parameters to the change-user-info URL, then passes the params to the activity's
 * submitParams.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.cn.ixvatro.video7.view.util.ApiUrls;

import org.xutils.http.RequestParams;

class SexSaveClickListener implements View.OnClickListener {
    final SexActivity activity;

    SexSaveClickListener(SexActivity sexActivity) {
        this.activity = sexActivity;
    }

    @Override
    public void onClick(View v) {
        String userInfoUrl = ApiUrls.changeUserInfoUrl;
        SharedPreferences userPreference = activity.getSharedPreferences("userinfo", Activity.MODE_PRIVATE);
        String userId = userPreference.getString("userid", "0");
        RequestParams userInfoParams = new RequestParams(userInfoUrl);
        // Query string parameters are appended to the URL rather than sent as a form body.
        userInfoParams.addQueryStringParameter("user_id", userId);
        userInfoParams.addQueryStringParameter("user_sex", activity.gender);
        activity.submitParams(userInfoParams);
    }
}
