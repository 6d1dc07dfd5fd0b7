/*
 * concatMap step of HomeRepository.loadHomePage that turns each index type into a home page list
 * request carrying a running position. The counter starts at 0 and rises once per item, so the
 * first type gets 0 and the second gets 1. loadHomePage builds a new instance on each call, so
 * each call numbers from 0.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.homepage.HomePageCache;
import com.cn.ixvatro.video7.model.retrofit.Response.IndexTypeResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class IndexTypeMapper implements Function<IndexTypeResponse.ListBean, ObservableSource<HomePageCache>> {

    final HomeRepository api;

    private int index;

    IndexTypeMapper(final HomeRepository api) {
        this.api = api;
        index = 0;
    }

    @Override
    public ObservableSource<HomePageCache> apply(IndexTypeResponse.ListBean item) throws Exception {
        Observable<HomePageCache> ret = api.loadHomePageList(index, item.getType_id(), item.getIs_index());
        index++;
        return ret;
    }

}
