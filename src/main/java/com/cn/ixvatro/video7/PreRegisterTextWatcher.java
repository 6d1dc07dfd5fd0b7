/*
 * Text watcher for PreRegisterActivity that enables the commit button once both fields are long
 * enough. After each edit it trims codeEdit and passEdit. When the code has at least 4 characters
 * and the password at least 6, commitLayout gets the checked background and becomes clickable.
 * Otherwise it gets the plain background and stops taking clicks.
 */
package com.cn.ixvatro.video7;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.cn.ixvatro.mala.R;

class PreRegisterTextWatcher implements TextWatcher {
    final PreRegisterActivity activity;

    PreRegisterTextWatcher(PreRegisterActivity preRegisterActivity) {
        this.activity = preRegisterActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, code "1234" with password "abc12" fails because 5 is less than 6, while
        // "abc123" passes; spaces at either end are not counted.
        if (activity.codeEdit.getText().toString().trim().length() >= 4 && activity.passEdit
                .getText().toString().trim().length() >= 6) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.modify_commit_checkline);
            activity.commitLayout.setBackgroundDrawable(drawable);
            activity.commitLayout.setClickable(true);
        } else {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.modify_commit_line);
            activity.commitLayout.setBackgroundDrawable(drawable);
            activity.commitLayout.setClickable(false);
        }
    }
}
