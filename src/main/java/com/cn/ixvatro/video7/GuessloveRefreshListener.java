/*
 * Handles GuessloveActivity's pull-to-refresh and load-more events. Each event starts its own
 * thread, running DelayedSendOneRunnable on refresh and DelayedSendTwoRunnable on load.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.NewRefreshListview;

class GuessloveRefreshListener implements NewRefreshListview.OnRefreshListener {
    final GuessloveActivity activity;

    GuessloveRefreshListener(GuessloveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        new Thread(new DelayedSendTwoRunnable(this)).start();
    }
    @Override
    public void onRefreshing() {
        new Thread(new DelayedSendOneRunnable(this)).start();
    }
}
