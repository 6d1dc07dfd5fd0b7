package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.NewRefreshListview;

/**
 * Pull-to-refresh callbacks for the history page. Each refresh starts a new thread running
 * SearchRefreshTask, and each load-more starts a new thread running SearchLoadTask, both given
 * this listener.
 */
class HistoryRefreshListener implements NewRefreshListview.OnRefreshListener {
    final HistoryPageActivity activity;

    HistoryRefreshListener(HistoryPageActivity historyPageActivity) {
        this.activity=historyPageActivity;
    }

    @Override
    public void onRefreshing() {

        Thread refreshTask=new Thread(new SearchRefreshTask(this));
        refreshTask.start();

    }

    @Override
    public void onLoading() {

        Thread loadTask=new Thread(new SearchLoadTask(this));
        loadTask.start();
    }
}
