/*
 * Parses JSON strings carried in messages into the home screen's lists, choosing the list type by
 * msg.what. Each case reads its JSON from the message's Bundle under its own key and falls back to
 * an empty string. Codes 0 and 3 replace static lists on HomeFragmentActivity_bak. Code 4 refills
 * the static movie list in place. Code 1 also builds the category adapter, sets up the fragment
 * pages and wires category clicks. Any other code falls through the switch and changes nothing.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cn.ixvatro.video7.adapter.HomeTypeAdapter;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.gson.NewIndextype;
import com.cn.ixvatro.video7.gson.Protagon;
import com.cn.ixvatro.video7.gson.SlideshowList;

import java.util.ArrayList;

class HomeMessageHandler extends Handler {
    /**
     * This is the activity whose instance fields the handler sets. HomeTypeItemClickListener and
     * TypeItemClickListener reach the activity through this field to change its layout and start
     * activities.
     */
    final HomeFragmentActivity_bak activity;

    HomeMessageHandler(HomeFragmentActivity_bak homeFragmentActivity_bak) {
        this.activity = homeFragmentActivity_bak;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                Bundle homeSlideBundle = msg.getData();
                String homeSlideJSON = homeSlideBundle.getString("HomeGetHomeSlideJson", "");
                CommonJson4List<SlideshowList> homeSlideJSONList = CommonJson4List.<SlideshowList>fromJson(homeSlideJSON, SlideshowList.class);
                HomeFragmentActivity_bak.slideshowList = new ArrayList<SlideshowList>();
                // The parsed list replaces the static slideshow list as it is, so the static list
                // is null whenever getList() returns null.
                HomeFragmentActivity_bak.slideshowList = homeSlideJSONList.getList();
                break;
            case 1:
                Bundle typeBundle = msg.getData();
                String movieTypeJSON = typeBundle.getString("HomeGetMovieTypeJson", "");//json数据
                CommonJson4List<NewIndextype> newIndextypeList = CommonJson4List.<NewIndextype>fromJson(movieTypeJSON, NewIndextype.class);
                HomeFragmentActivity_bak.indexTypes = new ArrayList<NewIndextype>();
                HomeFragmentActivity_bak.indexTypes = newIndextypeList.getList();
                // The adapter and pages are built only when at least one category arrived; a null
                // or empty list leaves the earlier adapter and pages as they were.
                if(HomeFragmentActivity_bak.indexTypes!=null&&HomeFragmentActivity_bak.indexTypes.size()>0) {
                    this.activity.typeAdapter = new HomeTypeAdapter(HomeFragmentActivity_bak.activityContext, HomeFragmentActivity_bak.indexTypes);
                    HomeFragmentActivity_bak.jingxuanList.setAdapter(this.activity.typeAdapter);
                    // The pages are set up after the adapter is attached. The click listener is
                    // registered last, and on each click it moves the pager to the clicked
                    // position.
                    this.activity.setupFragmentPages();
                    this.activity.typeAdapter.setOnItemClickListener(new HomeTypeItemClickListener(this));
                }
                break;
            case 3://明星
                Bundle bundle3 = msg.getData();
                String json3 = bundle3.getString("HomeGetProtagonJson", "");//json数据
                CommonJson4List<Protagon> in3 = CommonJson4List.<Protagon>fromJson(json3, Protagon.class);
                HomeFragmentActivity_bak.protagonList = new ArrayList<Protagon>();
                HomeFragmentActivity_bak.protagonList = in3.getList();
                break;
            case 4://猜你喜欢
                Bundle bundle4 = msg.getData();
                String json4 = bundle4.getString("HomeGetGussLoveJson", "");//json数据
                CommonJson4List<MovieItem> in4 = CommonJson4List.<MovieItem>fromJson(json4, MovieItem.class);
                // A reply without a list leaves the old items in place.
                if (in4.getList() != null) {
                    // Clearing and refilling keeps the same movieList object, so anything that
                    // already holds that list sees the new items.
                    HomeFragmentActivity_bak.movieList.clear();
                    HomeFragmentActivity_bak.movieList.addAll(in4.getList());
                }
                break;
        }
    }
}
