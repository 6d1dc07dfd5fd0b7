package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.NewRefreshListview;

/**
 * Pull-to-refresh callbacks for the search page. Each refresh starts a new thread running
 * DetailRefreshTask, and each load-more starts a new thread running DetailLoadTask, both given
 * this listener.
 */
class SearchRefreshListener implements NewRefreshListview.OnRefreshListener {
    final SearchNewPageActivity activity;

    SearchRefreshListener(SearchNewPageActivity searchNewPageActivity) {
        this.activity = searchNewPageActivity;
    }

    @Override
    public void onRefreshing() {

        Thread refreshTask=new Thread(new DetailRefreshTask(this));
        refreshTask.start();

    }

    @Override
    public void onLoading() {

        Thread loadTask=new Thread(new DetailLoadTask(this));
        loadTask.start();
    }
}
