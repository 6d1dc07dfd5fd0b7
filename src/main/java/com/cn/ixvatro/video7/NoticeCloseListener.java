/*
 * Close button on the notice web page: a click finishes NoticeWebviewActivity and returns to the
 * screen below it.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class NoticeCloseListener implements View.OnClickListener {
    final NoticeWebviewActivity activity;

    NoticeCloseListener(final NoticeWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
