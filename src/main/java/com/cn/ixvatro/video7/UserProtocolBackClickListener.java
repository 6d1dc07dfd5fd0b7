/*
 * Back-button click handler that finishes the UserProtocolWebviewActivity it holds, closing the
 * user protocol page.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class UserProtocolBackClickListener implements View.OnClickListener {
    private  UserProtocolWebviewActivity userProtocolWebviewActivity;

    UserProtocolBackClickListener(UserProtocolWebviewActivity userProtocolWebviewActivity) {
        this.userProtocolWebviewActivity=userProtocolWebviewActivity;
    }

    @Override
    public void onClick(View v) {
        userProtocolWebviewActivity.finish();
    }
}
