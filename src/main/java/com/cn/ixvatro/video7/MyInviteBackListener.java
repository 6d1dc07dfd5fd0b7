/*
 * Back-button handler that closes MyInviteActivity by calling finish.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class MyInviteBackListener implements View.OnClickListener {
    final MyInviteActivity activity;

    MyInviteBackListener(MyInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
