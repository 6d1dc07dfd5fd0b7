/*
 * Checkbox listener that shows the text of passEdit in plain characters when checked and masks it
 * when unchecked. After either change the cursor is set to the end of the text, so typing carries
 * on after the last character instead of wherever replacing the transformation left the cursor.
 */
package com.cn.ixvatro.video7;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PreRegisterPasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    final PreRegisterActivity activity;

    PreRegisterPasswordToggleListener(PreRegisterActivity preRegisterActivity) {
        this.activity = preRegisterActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 如果选中，显示密码
        if (isChecked) {
            // HideReturnsTransformationMethod displays the typed characters instead of password
            // dots.
            activity.passEdit.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            activity.passEdit.setSelection(activity.passEdit.length());
        } else {
            activity.passEdit.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            activity.passEdit.setSelection(activity.passEdit.length());
        }
    }
}
