/*
 * flatMap step of HomeRepository.loadHomePage that turns one index-type response into a stream
 * emitting each ListBean of its list in order. An empty list emits nothing.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.model.retrofit.Response.IndexTypeResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

class IndexTypeListExtractor implements Function<IndexTypeResponse, Observable<IndexTypeResponse.ListBean>> {

    final HomeRepository api;

    IndexTypeListExtractor(final HomeRepository api) {
        this.api = api;
    }

    @Override
    public Observable<IndexTypeResponse.ListBean> apply(IndexTypeResponse item) throws Exception {
        return Observable.fromIterable(item.getList());
    }

}
