/*
 * Sends the refreshable list's pull-to-refresh and load-more events to background threads, each
 * running a separate task type built around this listener.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.NewRefreshListview;

class MySpreadRefreshListener implements NewRefreshListview.OnRefreshListener {
    final MySpreadPageActivity mySpreadPageActivity;

    MySpreadRefreshListener(MySpreadPageActivity mySpreadPageActivity) {
        this.mySpreadPageActivity=mySpreadPageActivity;
    }

    @Override
    public void onRefreshing() {
        // Each event starts a brand-new thread, so repeated pulls can leave several tasks running
        // at once.
        new Thread(new DelayedFirstMessageTask(this)).start();
    }

    @Override
    public void onLoading() {
        new Thread(new DelayedSecondMessageTask(this)).start();
    }
}
