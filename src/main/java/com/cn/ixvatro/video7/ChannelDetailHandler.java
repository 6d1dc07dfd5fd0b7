/*
 * Message handler for the channel detail page: what 1 ends the list's refresh, what 2 loads the
 * next page, and any other value is ignored.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;

class ChannelDetailHandler extends Handler {
    final ChannelDetailPageActivity activity;

    ChannelDetailHandler(ChannelDetailPageActivity channelDetailPageActivity) {
        this.activity = channelDetailPageActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.listView.onRefreshFinished();
                break;

            case 2:
                activity.page++;
                // The page is raised before the call, so page 1 becomes a request for page 2 with
                // 10 items.
                activity.loadItems(activity.channelId, activity.page, 10);
                activity.listView.resetLoadingState();
                break;
        }
    }
}
