/*
 * Shows or hides the login page's confirm-password text to match the state of the checkbox it is
 * attached to.
 */
package com.cn.ixvatro.video7;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PasswordToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity loginActivity;

    PasswordToggleListener2(LoginActivity act) {
        loginActivity = act;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        // Checked swaps in HideReturnsTransformationMethod to show plain text; unchecked puts back
        // PasswordTransformationMethod to mask it again.
        if (isChecked) {
            //如果选中，显示密码
            loginActivity.confirmPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Moving the selection to the text's length keeps the cursor at the end after the
            // switch, in both branches.
            loginActivity.confirmPasswordEdit.setSelection(loginActivity.confirmPasswordEdit.length());

        } else {
            //否则隐藏密码
            loginActivity.confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            loginActivity.confirmPasswordEdit.setSelection(loginActivity.confirmPasswordEdit.length());
        }
    }
}
