/*
 * Pull-to-refresh listener for MyLovePageActivity that starts a new thread for each event. A
 * refresh runs RefreshDelayRunnable and a load runs LoadDelayRunnable, so their one-second sleeps
 * stay off the UI thread.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.NewRefreshListview;

class RefreshListener implements NewRefreshListview.OnRefreshListener {
    final MyLovePageActivity activity;

    RefreshListener(MyLovePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshing() {
        new Thread(new RefreshDelayRunnable(this)).start();
    }

    @Override
    public void onLoading() {
        new Thread(new LoadDelayRunnable(this)).start();
    }
}
