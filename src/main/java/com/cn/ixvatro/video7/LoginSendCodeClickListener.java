/*
 * Handles the send-code button: it reads the trimmed phone number into LoginActivity.phone and
 * stops with a toast if the number is empty. Otherwise it starts a 60-second countdown that ticks
 * every second and calls sendVerifyCode.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.Toast;

class LoginSendCodeClickListener implements View.OnClickListener {
    final LoginActivity loginActivity;

    LoginSendCodeClickListener(LoginActivity mainActivity) {
        loginActivity = mainActivity;

    }

    @Override
    public void onClick(View v) {
        // A new timer is created on every click, even when the number turns out to be empty, and
        // it replaces the one held in sendCodeTimer.
        loginActivity.sendCodeTimer = loginActivity.new SendCodeTimer(60 * 1000, 1000);
        loginActivity.phone = loginActivity.userNameEdit.getText().toString().trim();
        boolean notNull = loginActivity.phone != null && loginActivity.phone.length() != 0;
        // 1、非空验证
        if (!notNull) {
            Toast.makeText(loginActivity, "请输入手机号", Toast.LENGTH_LONG).show();
            return;
        }
        loginActivity.sendCodeTimer.start();
        loginActivity.sendVerifyCode();
    }
}
