/*
 * Validates ModifyPageActivity's reset-password form and posts it with xUtils. The trimmed code,
 * new password and confirmation are first copied into the activity's fields. They are then checked
 * in order: code present, password present, length 6 to 12, confirmation equal. Only when every
 * check passes is a POST sent to ApiUrls.forgotPassApi, with ResetPasswordCallback handling the
 * reply.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.cn.ixvatro.video7.view.util.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

class ModifyPageClickListener implements View.OnClickListener {
    final ModifyPageActivity activity;

    ModifyPageClickListener(ModifyPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The user name comes from stored preferences and defaults to "0" when none is saved.
        String userName = this.activity.prefs.getString("username", "0");
        Log.i("json", userName + "username");
        this.activity.newPassword = this.activity.passInput.getText().toString().trim();
        this.activity.verifyCode = this.activity.codeInput.getText().toString().trim();
        this.activity.confirmPassword = this.activity.newPassInputAlt.getText().toString().trim();
        String code = this.activity.verifyCode;
        // Each failed check shows one toast and stops, so a missing code is reported before any
        // password problem.
        if (code == null || code.length() == 0) {
            Toast.makeText(this.activity, "请输入验证码", Toast.LENGTH_LONG).show();
            return;
        }
        String password = this.activity.newPassword;
        if (password != null && password.length() != 0) {
            // Length is counted after trimming. "12345" (5 characters) and any 13-character value
            // are rejected, while "123456" passes.
            if (this.activity.newPassword.length() < 6 || this.activity.newPassword.length() > 12) {
                Toast.makeText(this.activity, "请输入6-12位密码", Toast.LENGTH_LONG).show();
            } else if (!this.activity.confirmPassword.equals(this.activity.newPassword)) {
                Toast.makeText(this.activity, "两次密码不相同，请重新输入", Toast.LENGTH_LONG).show();
            } else {
                RequestParams params = new RequestParams(ApiUrls.forgotPassApi);
                params.addParameter("user_name", userName);
                params.addParameter("user_pwd", this.activity.newPassword);
                params.addParameter("verify", this.activity.verifyCode);
                // countryCode is sent unchanged as the "pre" parameter.
                params.addParameter("pre", this.activity.countryCode);
                // The request is asynchronous; the callback closes the activity only when the
                // server replies with code "1".
                x.http().post(params, new ResetPasswordCallback(this));
            }
        } else {
            Toast.makeText(this.activity, "请输入密码", Toast.LENGTH_LONG).show();
        }
    }
}
