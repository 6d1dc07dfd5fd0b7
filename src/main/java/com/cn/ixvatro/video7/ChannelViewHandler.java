/*
 * Drives ChannelPageActivity's list and category grid from messages on the handler's thread. What
 * 0 ends a pull-to-refresh and what 1 resets the load-more state. What 2 shows
 * activity.channelItems in a four-column grid; ChannelDataHandler fills that field before sending
 * message 2.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.ChannelItem;

import java.util.List;

class ChannelViewHandler extends Handler {
    final ChannelPageActivity activity;

    ChannelViewHandler(ChannelPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                //刷新完成
                activity.listView.onRefreshFinished();
                break;
            case 1:
                //加载完成
                activity.listView.resetLoadingState();
                break;
            case 2:
                activity.centerGrid.setNumColumns(4);
                List<ChannelItem> channelItems = activity.channelItems;
                // With a null or empty list no adapter is set, and the grid keeps whatever it
                // showed before.
                if (channelItems != null && channelItems.size() > 0) {
                    activity.centerGrid.setAdapter(new ChannelTypeAdapter(this, activity, activity.channelItems, R.layout.channel_top_classtype_item));
                }
                break;
        }
    }
}
