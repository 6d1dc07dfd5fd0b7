/*
 * Answers the home list's gestures by starting a new thread that runs a delay task. A load-more
 * starts HomeLoadDelayTask and a refresh starts HomeRefreshDelayTask, and each signals the handler
 * after one second.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.NewRefreshListview;

// 首页刷新监听事件，上拉加载更多、下拉刷新
class HomeRefreshListener implements NewRefreshListview.OnRefreshListener {
    private final HomePageActivity activity;

    HomeRefreshListener(HomePageActivity activity) {
        this.activity = activity;
    }

    // 上拉加载
    @Override
    public void onLoading() {
        new Thread(new HomeLoadDelayTask(this)).start();
    }

    // 下拉刷新
    @Override
    public void onRefreshing() {
        new Thread(new HomeRefreshDelayTask(this)).start();
    }
}
