/*
 * Starts a background runnable on a new thread for each load-more or pull-to-refresh gesture on
 * the discovery list, and hands it this listener.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.FoundNewRefreshListview;

// 发现页面刷新事件
class FoundPageRefreshListener implements FoundNewRefreshListview.FoundRefreshListener {
    final FoundPageActivity activity;

    FoundPageRefreshListener(FoundPageActivity activity) {
        this.activity = activity;
    }

    // 加载数据
    @Override
    public void onLoading() {
        // One new thread per gesture; a load-more uses the "One" runnable and a refresh uses the
        // "Zero" runnable.
        new Thread(new DelayedHandlerOneRunnable(this)).start();
    }

    // 刷新
    @Override
    public void onRefreshing() {
        new Thread(new DelayedHandlerZeroRunnable(this)).start();
    }
}
