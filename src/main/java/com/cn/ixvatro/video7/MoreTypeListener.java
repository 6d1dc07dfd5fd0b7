/*
 * Pull-to-refresh listener for the more-types list. Loading more and refreshing each start a new
 * background thread running their own runnable, and each runnable is given this listener.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.view.NewRefreshListview;

class MoreTypeListener implements NewRefreshListview.OnRefreshListener {
    final MoreTypeInfoListActivity activity;

    MoreTypeListener(final MoreTypeInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        new Thread(new LoadingMessageRunnable(this)).start();
    }

    @Override
    public void onRefreshing() {
        Log.i("RayTest", "onRefreshing");
        new Thread(new MessageDelayRunnable(this)).start();
    }
}
