/*
 * Copies the protocol checkbox state into RegisterActivity.agreedProtocol. Checking the box sets
 * the flag true and unchecking it sets it false, so the flag matches the box's latest change.
 */
package com.cn.ixvatro.video7;

import android.widget.CompoundButton;

class RegisterCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity activity;

    RegisterCheckListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.agreedProtocol = true;
        } else {
            activity.agreedProtocol = false;
        }
    }
}
