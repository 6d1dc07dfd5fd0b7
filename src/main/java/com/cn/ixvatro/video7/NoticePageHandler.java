/*
 * Turns messages into paging of the activity's notice list: what 0 refreshes from page 1, what 1
 * loads the next page, and any other code is ignored.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;

class NoticePageHandler extends Handler {
    final NoticePageActivity activity;

    NoticePageHandler(NoticePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.noticeItems != null)
                {
                    activity.noticeItems.clear();
                }
                // Clearing the items and resetting pageIndex to 1 makes a refresh reload from
                // scratch, whereas case 1 only increments the index, e.g. from 3 to 4.
                activity.pageIndex = 1;
                activity.loadNotices(activity.pageIndex, activity.pageSize, activity.pageType);
                activity.listView.onRefreshFinished();
                break;
            case 1:
                activity.pageIndex++;
                activity.loadNotices(activity.pageIndex, activity.pageSize, activity.pageType);
                activity.listView.resetLoadingState();
                break;
            default:
                break;
        }
    }
}
