/*
 * Turns list-gesture messages into FoundPageActivity.loadMovies calls, ten items per page.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;

class FoundPageHandler extends Handler {
    final FoundPageActivity activity;

    FoundPageHandler(FoundPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // what 0 reloads page 1 and ends the refresh. what 1 advances the page, loads it and ends
        // load-more. what 2 reloads page 1 without touching the list view. Other values are
        // ignored.
        int i = msg.what;
        if (i == 0) {
            this.activity.page = 1;
            this.activity.loadMovies(this.activity.page, 10, this.activity.userId, true);
            this.activity.refreshListView.stopRefresh();
        } else if (i == 1) {
            // page is incremented before the load, so the first load-more after a refresh asks for
            // page 2.
            this.activity.page++;
            this.activity.loadMovies(this.activity.page, 10, this.activity.userId, false);
            this.activity.refreshListView.stopLoadMore();
        } else if (i == 2) {
            this.activity.page = 1;
            this.activity.loadMovies(this.activity.page, 10, this.activity.userId, true);
        }
    }
}
