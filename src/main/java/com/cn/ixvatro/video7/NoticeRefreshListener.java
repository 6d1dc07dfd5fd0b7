/*
 * Connects NewRefreshListview's pull events to NoticePageActivity. Loading starts a new thread
 * running NoticeLoadTask, which sends message 1, and refreshing starts one running
 * NoticeRefreshTask, which sends message 0.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.NewRefreshListview;

class NoticeRefreshListener implements NewRefreshListview.OnRefreshListener {
    final NoticePageActivity activity;

    NoticeRefreshListener(NoticePageActivity paramNoticePageActivity) {
        this.activity = paramNoticePageActivity;
    }

    public void onLoading() {
        new Thread(new NoticeLoadTask(this)).start();
    }

    public void onRefreshing() {
        new Thread(new NoticeRefreshTask(this)).start();
    }
}
