/*
 * Click handler that starts the activity's codeTimer countdown and then calls the activity's
 * sendSmsCode.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class ModifyPageNextClickListener implements View.OnClickListener {
    final ModifyPageActivity activity;

    ModifyPageNextClickListener(ModifyPageActivity modifyPageActivity) {
        this.activity = modifyPageActivity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.codeInput.getText().toString().trim();
        activity.codeTimer.start();
        activity.sendSmsCode();
    }
}
