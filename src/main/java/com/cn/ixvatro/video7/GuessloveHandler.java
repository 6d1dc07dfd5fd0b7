/*
 * Handles list messages for GuessloveActivity on the handler's thread. What 1 ends the
 * pull-to-refresh. What 2 increments pageNum, requests movies for the current vid, then resets the
 * load-more state.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;

class GuessloveHandler extends Handler {
    final GuessloveActivity activity;

    GuessloveHandler(GuessloveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                //刷新完成
                activity.refreshListView.onRefreshFinished();
                break;
            case 2:
                //加载完成
                activity.pageNum++;
                activity.loadMovies(activity.vid);
                activity.refreshListView.resetLoadingState();
                break;
        }
    }
}
