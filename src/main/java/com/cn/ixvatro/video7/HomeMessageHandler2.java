/*
 * Main-thread dispatcher for the home page's loaded data. Each message carries a JSON string in
 * its Bundle under a key fixed per what value. That string is parsed with CommonJson or
 * CommonJson4List and written into HomePageActivity's static lists and views. Message 0 builds or
 * rebuilds the slideshow banner, 1 sets up the type tabs and starts the first type's loads, 2
 * refills movieInfoList, 3 stores protagonList and forwards to sliderHandler, and 4 refills
 * movieItemList. Other values are ignored.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.HomeTypeAdapter;
import com.cn.ixvatro.video7.circleviewpager.CircleViewPager;
import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieInfo;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.gson.NewIndextype;
import com.cn.ixvatro.video7.gson.Protagon;
import com.cn.ixvatro.video7.gson.SlideshowList;

import java.util.ArrayList;

final class HomeMessageHandler2 extends Handler {
    HomeMessageHandler2() {
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                Bundle data = msg.getData();
                Log.i("json", HomePageActivity.paused + "movieiscache");
                // paused acts as a first-time flag here. The first slide message sets it and does
                // the one-time banner setup and header attachment. Later messages take the else
                // branch and only replace the pages.
                if (!HomePageActivity.paused) {
                    HomePageActivity.paused = true;
                    ViewGroup group = (ViewGroup) HomePageActivity.headerView.findViewById(R.id.indicator);
                    HomePageActivity.circleViewPager.setIndicator(R.drawable.xtt, R.drawable.xto);
                    HomePageActivity.circleViewPager.setDotWidth(8.0f);
                    HomePageActivity.circleViewPager.setIndicatorGravity(CircleViewPager.IndicatorGravity.CENTER);
                    HomePageActivity.circleViewPager.isShowIndicator(true);
                    // slideshowTime is treated as seconds, so a value of 5 gives a 5000 ms
                    // interval.
                    HomePageActivity.circleViewPager.setInterval(HomePageActivity.slideshowTime * 1000);
                    String homeSlideJsonStr = data.getString("HomeGetHomeSlideJson", "");
                    // initialized is false after the first build and true after any later rebuild.
                    HomePageActivity.initialized = false;
                    // A missing or empty slide JSON skips setPages and addHeaderView, leaving the
                    // banner configured but not attached to the list.
                    if (homeSlideJsonStr != null && homeSlideJsonStr.length() != 0) {
                        try {
                            CommonJson4List<SlideshowList> commonJsons4list = CommonJson4List.fromJson(homeSlideJsonStr, SlideshowList.class);
                            HomePageActivity.slideshowList = new ArrayList<>();
                            HomePageActivity.slideshowList = commonJsons4list.getList();
                            Log.i("localinfojson", "localinfojson" + HomePageActivity.slideshowList.size());
                            HomePageActivity.circleViewPager.setPages(HomePageActivity.slideshowList, new CircleBannerHolderCreator(this));
                            // The header is added only inside this first-time branch, so it is
                            // attached to the list at most once.
                            HomePageActivity.refreshListView.addHeaderView(HomePageActivity.headerView);
                        } catch (Exception e) {
                            // Any failure while parsing or setting pages is only printed, and the
                            // header is then not added.
                            e.printStackTrace();
                        }
                    }
                } else {
                    HomePageActivity.initialized = true;
                    // This rebuild path parses without an empty check or try/catch, so an
                    // exception from fromJson or getList leaves handleMessage.
                    CommonJson4List<SlideshowList> commonJson4list2 = CommonJson4List.fromJson(data.getString("HomeGetHomeSlideJson", ""), SlideshowList.class);
                    HomePageActivity.slideshowList = new ArrayList<>();
                    new ArrayList();
                    HomePageActivity.slideshowList = commonJson4list2.getList();
                    // Rebuilt pages use CircleBannerHolderCreatorAlt, while the first build uses
                    // CircleBannerHolderCreator.
                    HomePageActivity.circleViewPager.setPages(HomePageActivity.slideshowList, new CircleBannerHolderCreatorAlt(this));
                }
                // Set after either branch, so the banner's click listener is replaced on every
                // slide message.
                HomePageActivity.circleViewPager.setOnPageClickListener(new HomeBannerClickListener(this));
                break;
            case 1:
                CommonJson4List<NewIndextype> commonJson42 = CommonJson4List.fromJson(msg.getData().getString("HomeGetMovieTypeJson", ""), NewIndextype.class);
                HomePageActivity.indexTypeList = new ArrayList();
                // The parsed list replaces indexTypeList outright instead of being merged into it.
                HomePageActivity.indexTypeList = commonJson42.getList();
                // An empty type list leaves the page as it is.
                if (HomePageActivity.indexTypeList != null && HomePageActivity.indexTypeList.size() > 0) {
                    // The first type drives the initial content. Its type_id is passed to
                    // refreshHomeSlide, then loadHomePage gets 1, 9, that type_id and its is_index
                    // value.
                    HomePageActivity.refreshHomeSlide(HomePageActivity.indexTypeList.get(0).getType_id());
                    HomePageActivity.loadHomePage(1, 9, HomePageActivity.indexTypeList.get(0).getType_id(), HomePageActivity.indexTypeList.get(0).getIs_index());
                    // The adapter wraps the same list object now held in indexTypeList, and item
                    // clicks go to HomeTypeItemClickListener2.
                    HomeTypeAdapter mAdapter = new HomeTypeAdapter(HomePageActivity.appContext, HomePageActivity.indexTypeList);
                    HomePageActivity.jingxuanList.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new HomeTypeItemClickListener2(this));
                    return;
                }
                return;
            case 2:
                CommonJson<MovieInfo> commonJson = CommonJson.fromJson(msg.getData().getString("HomeGetHomePageJson", ""), MovieInfo.class);
                // The list is refilled in place rather than reassigned, and listAdapter is
                // notified afterwards.
                HomePageActivity.movieInfoList.clear();
                HomePageActivity.movieInfoList.addAll(commonJson.getList());
                HomePageActivity.listAdapter.notifyDataSetChanged();
                return;

            case 3:
                CommonJson4List<Protagon> commonJson4Protagon = CommonJson4List.fromJson(msg.getData().getString("HomeGetProtagonJson", ""), Protagon.class);
                HomePageActivity.protagonList = new ArrayList();
                HomePageActivity.protagonList = commonJson4Protagon.getList();
                // Message 3 is forwarded only after protagonList is set, so sliderHandler's
                // handling sees the new list.
                HomePageActivity.sliderHandler.sendEmptyMessage(3);
                return;

            case 4:
                CommonJson4List<MovieItem> commonJson4Love = CommonJson4List.fromJson(msg.getData().getString("HomeGetGussLoveJson", ""), com.cn.ixvatro.video7.gson.MovieItem.class);
                // Also refilled in place, and the same listAdapter is notified as in case 2.
                HomePageActivity.movieItemList.clear();
                HomePageActivity.movieItemList.addAll(commonJson4Love.getList());
                HomePageActivity.listAdapter.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }
}
