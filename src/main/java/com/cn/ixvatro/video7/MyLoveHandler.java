/*
 * Handles list messages for the favorites page. Code 0 ends a pull-to-refresh; code 1 requests the
 * next page and resets the loading state. Any other code is ignored.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;

// 请求数据处理对象
class MyLoveHandler extends Handler {
    private final MyLovePageActivity activity;

    MyLoveHandler(MyLovePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 下拉刷新处理
                this.activity.listView.onRefreshFinished();
                break;
            case 1:
                // 上拉刷新处理
                this.activity.pageIndex++;
                this.activity.loadMovies(this.activity.userId, this.activity.pageIndex, this.activity.pageSize);
                this.activity.listView.resetLoadingState();
                break;
        }
    }
}
