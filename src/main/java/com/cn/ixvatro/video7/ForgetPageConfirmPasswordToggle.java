/*
 * Shows or hides the text of the forget page's newPassEdit field as the compound button it listens
 * to is checked or unchecked.
 */
package com.cn.ixvatro.video7;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class ForgetPageConfirmPasswordToggle implements CompoundButton.OnCheckedChangeListener {
    private final ForgetPageActivity activity;

    ForgetPageConfirmPasswordToggle(ForgetPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean bChecked) {
        // Checked shows the characters plainly through HideReturnsTransformationMethod, and
        // unchecked masks them with PasswordTransformationMethod.
        if (bChecked) {
            this.activity.newPassEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
            // Both branches put the cursor after the last character, e.g. at index 8 for an
            // 8-character entry, so typing goes on at the end.
            this.activity.newPassEdit.setSelection(this.activity.newPassEdit.length()); // 光标
        } else {
            this.activity.newPassEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
            this.activity.newPassEdit.setSelection(this.activity.newPassEdit.length()); // 光标
        }
    }
}
