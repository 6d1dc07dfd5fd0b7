/*
 * Applies channel-page JSON, carried in message bundles, to ChannelPageActivity on the handler's
 * thread, switching on msg.what. What 0 sets up the slideshow pager and adds the header view to
 * the list. What 1 builds the channel list adapter and hides the loading GIF layout. What 2 stores
 * the category items and forwards message 2 to the activity's dataHandler. Each case reads its
 * JSON from its own bundle key and falls back to an empty string when the key is absent.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.ChannelListViewAdapter;
import com.cn.ixvatro.video7.circleviewpager.CircleViewPager;
import com.cn.ixvatro.video7.gson.Channel;
import com.cn.ixvatro.video7.gson.ChannelItem;
import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.SlideshowList;

import java.util.ArrayList;

class ChannelDataHandler extends Handler {
    final ChannelPageActivity activity;

    ChannelDataHandler(ChannelPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ViewGroup indicator = activity.headerView.findViewById(R.id.indicator);
                activity.viewPager.setIndicator(R.drawable.xtt, R.drawable.xto);
                activity.viewPager.setDotWidth(8.0f);
                activity.viewPager.setIndicatorGravity(CircleViewPager.IndicatorGravity.CENTER);
                activity.viewPager.isShowIndicator(true);
                // slideshowTime is in seconds and the pager interval is in milliseconds, so a
                // value of 5 becomes 5000.
                activity.viewPager.setInterval(ChannelPageActivity.slideshowTime * 1000);
                activity.viewPager.setOnPageClickListener(new SlideshowPageClickListener(this));
                CommonJson4List sjson = CommonJson4List.fromJson(msg.getData().getString("ChannelGetHomeSlideJson", ""), SlideshowList.class);
                activity.slideshows = sjson.getList();
                // The parsed list is stored on the activity before it is handed to the pager,
                // which pairs it with a holder creator bound to this handler.
                activity.viewPager.setPages(activity.slideshows, new ViewHolderCreator(this));
                activity.listView.addHeaderView(activity.headerView);
                break;
            case 1:
                CommonJson cjson = CommonJson.fromJson(msg.getData().getString("ChannelGetChannelJson", ""), Channel.class);
                activity.channels = cjson.getList();
                activity.channelAdapter = new ChannelListViewAdapter(activity, activity.channels);
                activity.listView.setAdapter(activity.channelAdapter);
                // gifLayout is static on ChannelPageActivity; it is hidden once the list has its
                // adapter.
                ChannelPageActivity.gifLayout.setVisibility(View.GONE);
                break;
            case 2:
                CommonJson4List classTypeJson = CommonJson4List.fromJson(msg.getData().getString("ChannelGetMovieTypeJson", ""), ChannelItem.class);
                activity.channelItems = new ArrayList<>();
                activity.channelItems = classTypeJson.getList();
                // The message is sent only after channelItems is assigned, so its receiver reads
                // the new list.
                activity.dataHandler.sendEmptyMessage(2);
                break;
        }
    }
}
