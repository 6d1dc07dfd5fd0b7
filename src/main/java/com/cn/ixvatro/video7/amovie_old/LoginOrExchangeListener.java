/*
 * Click handler that opens LoginActivity when the visitorid stored in the userinfo preferences is
 * anything but "0", and ExchangActivity when it is "0" or missing, since a missing value reads as
 * "0".
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cn.ixvatro.video7.ExchangActivity;
import com.cn.ixvatro.video7.LoginActivity;

class LoginOrExchangeListener
        implements View.OnClickListener {
    final VideoDetailActivity activity;

    LoginOrExchangeListener(final VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void onClick(final View view) {
        final String string = this.activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("visitorid", "0");
        final Intent intent = new Intent();
        if (!string.equalsIgnoreCase("0")) {
            intent.setClass(this.activity.getApplicationContext(), LoginActivity.class);
            this.activity.startActivity(intent);
        } else {
            intent.setClass(this.activity.getApplicationContext(), ExchangActivity.class);
            this.activity.startActivity(intent);
        }
        // The spread dialog is closed after either screen has been started.
        this.activity.spreadDialog.dismiss();
    }
}
