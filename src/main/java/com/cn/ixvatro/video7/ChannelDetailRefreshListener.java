/*
 * Pull-list listener for the channel detail page that starts a new thread for each pull. Loading
 * more uses DelayedChannelMessageTwoRunnable, which sends message 2 after one second, and
 * refreshing uses SplashDelayRunnable.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.NewRefreshListview;

class ChannelDetailRefreshListener implements NewRefreshListview.OnRefreshListener {
    final ChannelDetailPageActivity activity;

    ChannelDetailRefreshListener(ChannelDetailPageActivity channelDetailPageActivity) {
        activity = channelDetailPageActivity;
    }

    @Override
    public void onLoading() {
        new Thread(new DelayedChannelMessageTwoRunnable(this)).start();
    }

    @Override
    public void onRefreshing() {
        new Thread(new SplashDelayRunnable(this)).start();
    }

}
