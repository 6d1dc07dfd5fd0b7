/*
 * Main-thread handler for HistoryPageActivity. A message with what 0 ends a pull-to-refresh, and
 * what 1 fetches the next page. Any other what is ignored.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;

class HistoryPageHandler extends Handler {

    final HistoryPageActivity historyActivity;

    HistoryPageHandler(HistoryPageActivity activity) {
        this.historyActivity = activity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                historyActivity.refreshListView.onRefreshFinished();
                break;
            case 1:
                // 读取更多
                historyActivity.pageNum++;
                // pageNum has already been advanced, so page 1 becomes 2 before loadHistory
                // requests it with the activity's userId and pageSize.
                historyActivity.loadHistory(historyActivity.userId, historyActivity.pageNum, historyActivity.pageSize);
                historyActivity.refreshListView.resetLoadingState();
                break;
        }
    }
}
