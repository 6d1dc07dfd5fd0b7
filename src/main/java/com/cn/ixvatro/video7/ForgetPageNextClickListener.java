/*
 * Click handler that starts the activity's send-code countdown and then calls the activity's
 * sendVerificationCode.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class ForgetPageNextClickListener implements View.OnClickListener {
    final ForgetPageActivity activity;

    ForgetPageNextClickListener(ForgetPageActivity forgetPageActivity) {
        this.activity = forgetPageActivity;
    }

    @Override
    public void onClick(View v) {
        String phone =  activity.phoneText.getText().toString().trim();
        // The countdown starts before the request is sent.
        activity.sendCodeTimer.start();
        activity.sendVerificationCode();
    }
}
