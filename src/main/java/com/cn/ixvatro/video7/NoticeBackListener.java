/*
 * Closes the notice page by calling finish on its activity when the bound view is clicked.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class NoticeBackListener implements View.OnClickListener {
    final NoticePageActivity activity;

    NoticeBackListener(NoticePageActivity noticePageActivity) {
        this.activity=noticePageActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
