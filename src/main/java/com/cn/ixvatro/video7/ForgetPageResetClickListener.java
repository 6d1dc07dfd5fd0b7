/*
 * Click handler that copies the reset form into fields of ForgetPageActivity, checks it, and posts
 * the new password. The checks run in order: code present, password present, password length 6 to
 * 12, and password equal to the confirmation. The first check that fails shows a toast and stops.
 * When every check passes, the user name, password, code and the activity's countryCode are POSTed
 * to the reset URL, and ForgetPageResetCallback handles the reply.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.Toast;

import com.cn.ixvatro.video7.view.util.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

class ForgetPageResetClickListener implements View.OnClickListener {
    final ForgetPageActivity activity;

    ForgetPageResetClickListener(ForgetPageActivity forgetPageActivity) {
        this.activity = forgetPageActivity;
    }

    @Override
    public void onClick(View v) {
        // The user name comes from the activity's preferences and is "0" when no entry exists.
        String userName = activity.prefs.getString("username", "0");
        activity.newPassword = activity.passEdit.getText().toString().trim();
        activity.verifyCode = activity.codeEdit.getText().toString().trim();
        activity.confirmPassword = activity.newPassEdit.getText().toString().trim();
        // The code must be non-empty.
        if (activity.verifyCode == null || activity.verifyCode.length() == 0) {
            Toast.makeText(activity, "请输入验证码", Toast.LENGTH_LONG).show();
        } else if (activity.newPassword == null || activity.newPassword.length() == 0) {
            Toast.makeText(activity, "请输入密码", Toast.LENGTH_LONG).show();
        } else if (activity.newPassword.length() < 6
                || activity.newPassword.length() > 12) {
            // Reached when the trimmed password length is outside 6 to 12: five characters stop
            // here, while six or twelve go on.
            Toast.makeText(activity, "请输入6-12位密码", Toast.LENGTH_LONG).show();
        } else if (!activity.newPassword.equals(activity.confirmPassword)) {
            Toast.makeText(activity, "两次输入的密码不一致", Toast.LENGTH_LONG).show();
        } else {
            String url = ApiUrls.forgotPassUrl;
            RequestParams params = new RequestParams(url);
            params.addParameter("user_name", userName);
            params.addParameter("user_pwd", activity.newPassword);
            params.addParameter("verify", activity.verifyCode);
            params.addParameter("pre", activity.countryCode);
            // The callback gets this listener so it can reach the activity and its countdown.
            x.http().post(params, new ForgetPageResetCallback(this));
        }
    }
}
