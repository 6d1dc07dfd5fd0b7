/*
 * Forwards pull-to-refresh and load-more events from NewRefreshListview to ChannelPageActivity.
 * Each event starts a new thread that later posts message 0 (refresh) or 1 (load) to the
 * activity's dataHandler.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.NewRefreshListview;

class ChannelPageRefreshListener implements NewRefreshListview.OnRefreshListener{

    final ChannelPageActivity activity;

    ChannelPageRefreshListener(ChannelPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        new Thread(new LoadDelayTask(this)).start();
    }

    @Override
    public void onRefreshing() {
        new Thread(new RefreshDelayTask(this)).start();
    }

}
