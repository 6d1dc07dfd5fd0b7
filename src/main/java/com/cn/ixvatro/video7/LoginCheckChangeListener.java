/*
 * Copies the agreement checkbox into LoginActivity.agreeChecked on each change, so the flag is
 * true exactly while the box is checked.
 */
package com.cn.ixvatro.video7;

import android.widget.CompoundButton;

class LoginCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity loginActivity;

    LoginCheckChangeListener(LoginActivity mainActivity) {
        loginActivity = mainActivity;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            loginActivity.agreeChecked = true;
        } else {
            loginActivity.agreeChecked = false;
        }
    }
}
