/*
 * Long-click handler that does nothing and returns false, so the long press is not consumed.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class LoginLongClickListener implements View.OnLongClickListener {
    final LoginActivity activity;

    LoginLongClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
