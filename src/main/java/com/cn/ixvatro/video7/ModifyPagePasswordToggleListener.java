/*
 * Checkbox listener that shows the text of passInput in plain characters when checked and masks it
 * when unchecked. After either change the cursor is set to the end of the text, so typing carries
 * on after the last character instead of wherever replacing the transformation left the cursor.
 */
package com.cn.ixvatro.video7;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class ModifyPagePasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    final ModifyPageActivity activity;

    ModifyPagePasswordToggleListener(ModifyPageActivity modifyPageActivity) {
        this.activity = modifyPageActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 如果选中，显示密码
        if (isChecked) {
            // HideReturnsTransformationMethod displays the typed characters instead of password
            // dots.
            activity.passInput.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            activity.passInput.setSelection(activity.passInput.length());
        } else {
            activity.passInput.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            activity.passInput.setSelection(activity.passInput.length());
        }
    }
}
