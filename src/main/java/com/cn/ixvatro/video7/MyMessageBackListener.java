/*
 * Back handler for the message screen: a click finishes MyMessageActivity and returns to the
 * previous screen.
 */
package com.cn.ixvatro.video7;

import android.view.View;

/**
 * 我的消息界面 返回
 */

class MyMessageBackListener implements View.OnClickListener {

    final MyMessageActivity activity;

    MyMessageBackListener(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
