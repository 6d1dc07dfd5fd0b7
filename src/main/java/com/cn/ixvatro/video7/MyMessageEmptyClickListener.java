/*
 * Click handler that does nothing; setting it lets a view take clicks without any effect.
 */
package com.cn.ixvatro.video7;

import android.view.View;

/**
 * 我的消息界面 点击，不做处理
 */

class MyMessageEmptyClickListener implements View.OnClickListener {

    final MyMessageActivity activity;

    MyMessageEmptyClickListener(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

}
