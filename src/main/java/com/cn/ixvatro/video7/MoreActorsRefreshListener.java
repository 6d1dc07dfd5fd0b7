/*
 * Pull-list listener for the actor list. Loading more starts a thread that sends message 2 after
 * one second, which requests the next page. Refreshing sends message 1 the same way, which ends
 * the refresh.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.NewRefreshListview;

class MoreActorsRefreshListener implements NewRefreshListview.OnRefreshListener {
    final MoreActorsListActivity activity;

    MoreActorsRefreshListener(MoreActorsListActivity moreActorsListActivity) {
        activity = moreActorsListActivity;
    }

    @Override
    public void onLoading() {
        new Thread(new DelayedMoreActorsMessageTwoRunnable(this)).start();
    }

    @Override
    public void onRefreshing() {
        new Thread(new DelayedMoreActorsShowRunnable(this)).start();
    }

}
