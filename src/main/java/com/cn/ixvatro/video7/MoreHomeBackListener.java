/*
 * Back button handler for the MoreHomeInfoActivitybeifen screen; a click finishes that activity.
 */
package com.cn.ixvatro.video7;

import android.view.View;

/**
 * 首页更多界面
 */

class MoreHomeBackListener implements View.OnClickListener {

    final MoreHomeInfoActivitybeifen activity;

    MoreHomeBackListener(MoreHomeInfoActivitybeifen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
