/*
 * Shows or hides the text of the forget page's passEdit field as the compound button it listens to
 * is checked or unchecked.
 */
package com.cn.ixvatro.video7;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class ForgetPagePasswordToggle implements CompoundButton.OnCheckedChangeListener {
    private final ForgetPageActivity activity;

    ForgetPagePasswordToggle(ForgetPageActivity forgetPageActivity) {
        this.activity = forgetPageActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean bChecked) {
        // Checked shows the characters plainly through HideReturnsTransformationMethod, and
        // unchecked masks them with PasswordTransformationMethod.
        if (bChecked) {
            this.activity.passEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
            // Both branches put the cursor after the last character, e.g. at index 8 for an
            // 8-character entry, so typing goes on at the end.
            this.activity.passEdit.setSelection(this.activity.passEdit.length()); // 光标
        } else {
            this.activity.passEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
            this.activity.passEdit.setSelection(this.activity.passEdit.length()); // 光标
        }
    }
}
