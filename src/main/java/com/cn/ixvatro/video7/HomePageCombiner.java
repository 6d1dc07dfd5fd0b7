/*
 * Zip function used by HomeRepository.loadHomePageList. It attaches the video list response to the
 * page data, saves that data in a new HomePageCache keyed by the data's page tid, and returns the
 * cache.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.gson.HomePageData;
import com.cn.ixvatro.video7.homepage.HomePageCache;
import com.cn.ixvatro.video7.model.retrofit.Response.ShowVodListResponse;

import io.reactivex.functions.BiFunction;

class HomePageCombiner implements BiFunction<HomePageData, ShowVodListResponse, HomePageCache> {

    final HomeRepository api;

    HomePageCombiner(final HomeRepository api) {
        this.api = api;
    }

    @Override
    public HomePageCache apply(HomePageData t1, ShowVodListResponse t2) throws Exception {
        HomePageCache ret = new HomePageCache(t1.getPageTid());
        // The list is attached before save, so save receives data that already holds the response.
        t1.setVodListResponse(t2);
        ret.save(t1);
        return ret;
    }

}
