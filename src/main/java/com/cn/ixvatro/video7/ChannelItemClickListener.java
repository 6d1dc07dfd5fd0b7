/*
 * Opens ChannelDetailPageActivity for the channel tapped in ChannelPageActivity's center grid,
 * passing its id, description, large image and content as the "id", "desc", "imgbg" and "content"
 * extras that the detail page reads.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 频道项点击 去频道详情页
 */

class ChannelItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        Intent intent = new Intent();
        // arg2, the tapped position, indexes channelItems directly, so this relies on the grid
        // showing channelItems in the same order.
        intent.putExtra("id", activity.channelItems.get(arg2).getId());
        intent.putExtra("desc", activity.channelItems.get(arg2).getDesc());
        intent.putExtra("imgbg", activity.channelItems.get(arg2).getBig_img());
        intent.putExtra("content", activity.channelItems.get(arg2).getContent());

        intent.setClass(activity.getApplicationContext(), ChannelDetailPageActivity.class);
        activity.startActivity(intent);

    }

    final ChannelPageActivity activity;

    ChannelItemClickListener(ChannelPageActivity activity) {
        this.activity = activity;
    }
}
