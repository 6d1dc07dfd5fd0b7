/*
 * Click handler that finishes the PreRegisterActivity it holds, which closes that page.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class PreRegisterCloseListener implements View.OnClickListener {
    final PreRegisterActivity activity;

    PreRegisterCloseListener(PreRegisterActivity preRegisterActivity) {
        this.activity = preRegisterActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
