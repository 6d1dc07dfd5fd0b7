/*
 * Starts a background runnable on a new thread for each load-more or pull-to-refresh gesture on
 * the invite list. A load-more uses the "Two" runnable and a refresh uses the "One" runnable, and
 * each is given this listener.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.NewRefreshListview;

// 上拉加载更多、下拉刷新集成对象实例
class MyInviteRefreshListener implements NewRefreshListview.OnRefreshListener {
    final MyInviteActivity activity;

    MyInviteRefreshListener(MyInviteActivity activity) {
        this.activity = activity;
    }

    // 加载数据
    @Override
    public void onLoading() {
        new Thread(new DelayedListMessageTwoRunnable(this)).start();
    }

    // 刷新
    @Override
    public void onRefreshing() {
        new Thread(new DelayedListMessageOneRunnable(this)).start();
    }
}
