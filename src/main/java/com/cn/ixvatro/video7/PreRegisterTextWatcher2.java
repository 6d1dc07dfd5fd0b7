/*
 * Keeps PreRegisterActivity's commit button disabled until the trimmed code has at least 4
 * characters and the trimmed password at least 6. The button's background is swapped to match its
 * state.
 */
package com.cn.ixvatro.video7;

import android.text.Editable;
import android.text.TextWatcher;

import com.cn.ixvatro.mala.R;

class PreRegisterTextWatcher2 implements TextWatcher {
    final PreRegisterActivity activity;

    PreRegisterTextWatcher2(PreRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are re-read on every change, so the result does not depend on which field
        // was edited. Code "123" with any password stays disabled, while code "1234" with "abcdef"
        // enables the button.
        if (this.activity.codeEdit.getText().toString().trim().length() < 4 || this.activity.passEdit.getText().toString().trim().length() < 6) {
            this.activity.commitLayout.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.modify_commit_line));
            // While disabled, the button ignores taps until both length thresholds are met.
            this.activity.commitLayout.setClickable(false);
            return;
        }
        this.activity.commitLayout.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.modify_commit_checkline));
        this.activity.commitLayout.setClickable(true);
    }
}
