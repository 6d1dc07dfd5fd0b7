/*
 * Submit handler on the registration page. It reads the password and verification code and chooses
 * a device identifier. If both fields are non-empty, it posts them with the phone, invite code and
 * country code to ApiUrls.registerUrl through xUtils, and RegisterCallback2 handles the reply. An
 * empty field only shows a toast, and the password is checked first.
 */
package com.cn.ixvatro.video7;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.cn.ixvatro.video7.view.util.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

class RegisterSubmitListener implements View.OnClickListener {
    final PreRegisterActivity activity;

    RegisterSubmitListener(PreRegisterActivity preRegisterActivity) {
        activity = preRegisterActivity;
    }

    @Override
    public void onClick(View v) {
        // Both inputs are trimmed and stored on the activity before validation, so an entry of
        // only spaces counts as empty.
        activity.password = activity.passEdit.getText().toString().trim();
        activity.verifyCode = activity.codeEdit.getText().toString().trim();
        String device;
        // Uses Build.SERIAL from API level 9 and falls back to BaseActivity.getAndroidId() below
        // that, or where the system hides the serial as "unknown".
        if (Build.VERSION.SDK_INT >= 9 && !Build.UNKNOWN.equals(Build.SERIAL)) {
            device = Build.SERIAL;
        } else {
            device = BaseActivity.getAndroidId();
        }
        if (activity.password != null && activity.password.length() != 0) {
            if (activity.verifyCode != null && activity.verifyCode.length() != 0) {
                String registerUrl = ApiUrls.registerUrl;
                RequestParams params = new RequestParams(registerUrl);
                // phone, inviteCode and countryCode are sent exactly as the activity holds them,
                // without checks here.
                params.addParameter("user_name", activity.phone);
                params.addParameter("user_pwd", activity.password);
                params.addParameter("invite_code", activity.inviteCode);
                params.addParameter("verify", activity.verifyCode);
                params.addParameter("pre", activity.countryCode);
                params.addParameter("user_dev", device);
                // The POST runs asynchronously, so onClick returns before any reply arrives.
                x.http().post(params, new RegisterCallback2(this));
            } else {
                Toast.makeText(activity, "\u8BF7\u8F93\u5165\u9A8C\u8BC1\u7801", Toast.LENGTH_LONG).show();
            }
        } else {
            // This toast appears only for an empty password, even if the code is also empty.
            Toast.makeText(activity, "\u8BF7\u8F93\u5165\u5BC6\u7801", Toast.LENGTH_LONG).show();
        }
    }
}
