/*
 * Opens the user agreement web page from the registration page on click.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

// 用户协议点击事件
class RegisterProtocolListener implements View.OnClickListener {
    private final RegisterActivity activity;

    RegisterProtocolListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Both the target and the starting context are the registration activity.
        intent.setClass(activity, UserProtocolWebviewActivity.class);
        activity.startActivity(intent);
    }
}
