/*
 * On tap, starts PreRegisterActivity's countdown timer and then asks the activity to send a
 * verification code.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class PreRegisterClickListener implements View.OnClickListener {
    final PreRegisterActivity activity;

    PreRegisterClickListener(PreRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.phoneText.getText().toString().trim();
        this.activity.countDownTimer.start();
        this.activity.sendVerifyCode();
    }
}
