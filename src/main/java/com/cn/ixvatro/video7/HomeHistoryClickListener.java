/*
 * Opens HistoryPageActivity when the stored visitorid in the private userinfo preferences equals
 * "0", ignoring case, and LoginActivity otherwise. A missing value defaults to "1", so a user with
 * nothing stored is sent to login.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class HomeHistoryClickListener implements View.OnClickListener {
    final HomePageActivity activity;

    HomeHistoryClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences pref = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String visitorid = pref.getString("visitorid", "1");

        Intent intent = new Intent();
        if (!visitorid.equalsIgnoreCase("0")) {
            intent.setClass(activity.getApplicationContext(), LoginActivity.class);
            activity.startActivity(intent);
        }else {
            intent.setClass(activity, HistoryPageActivity.class);
            activity.startActivity(intent);
        }
    }
}
