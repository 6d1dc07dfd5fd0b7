/*
 * Shows or masks the login password as a check box changes: checked shows plain text, unchecked
 * masks it again.
 */
package com.cn.ixvatro.video7;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
	final LoginActivity loginActivity;

	PasswordToggleListener(LoginActivity loginActivity) {
		super();
		this.loginActivity = loginActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			loginActivity.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			// After each switch the cursor is put back at the end of the text, so typing carries
			// on after the last character.
			loginActivity.passwordEdit.setSelection(loginActivity.passwordEdit.length());
		} else {
			loginActivity.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
			loginActivity.passwordEdit.setSelection(loginActivity.passwordEdit.length());
		}
	}
}
