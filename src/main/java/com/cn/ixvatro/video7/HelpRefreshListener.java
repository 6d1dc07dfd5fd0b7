/*
 * Starts a fresh background thread for every pull-to-refresh or load-more event of
 * NewRefreshListview, running a delayed task built from this listener and its HelpActivity.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.NewRefreshListview;

class HelpRefreshListener implements NewRefreshListview.OnRefreshListener {

    final HelpActivity activity;

    @Override
    public void onLoading() {
        (new Thread(new DelayedHandlerMessage(this))).start();
    }
    HelpRefreshListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshing() {
        (new Thread(new DelayedStartMessageTask(this))).start();
    }
}
