/*
 * Opens UserProtocolWebviewActivity over the login screen when the view it listens to is clicked;
 * the login screen is not finished, so Back returns to it.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

class LoginProtocolClickListener implements View.OnClickListener {
    final LoginActivity loginActivity;

    LoginProtocolClickListener(LoginActivity mainActivity) {
        loginActivity = mainActivity;

    }

    @Override
    public void onClick(View v) {
        Intent mainIntent = new Intent();
        mainIntent.setClass(loginActivity, UserProtocolWebviewActivity.class);
        loginActivity.startActivity(mainIntent);
    }
}
