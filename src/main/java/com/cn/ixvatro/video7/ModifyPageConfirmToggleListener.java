/*
 * Checkbox listener that shows the text of newPassInputAlt in plain characters when checked and
 * masks it when unchecked. After either change the cursor is set to the end of the text, so typing
 * carries on after the last character instead of wherever replacing the transformation left the
 * cursor.
 */
package com.cn.ixvatro.video7;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class ModifyPageConfirmToggleListener implements CompoundButton.OnCheckedChangeListener {
    final ModifyPageActivity activity;

    ModifyPageConfirmToggleListener(ModifyPageActivity modifyPageActivity) {
        this.activity = modifyPageActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // HideReturnsTransformationMethod displays the typed characters instead of password
            // dots.
            activity.newPassInputAlt.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            activity.newPassInputAlt.setSelection(activity.newPassInputAlt.length());
        } else {
            activity.newPassInputAlt.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            activity.newPassInputAlt.setSelection(activity.newPassInputAlt.length());
        }
    }
}
