/*
 * Builds RxJava streams for the home page from the shared ApiRepository instance. loadHomePage
 * requests index types with size 8 and index 1, then emits each type. For each type in turn it
 * loads that type's page data and video list, and emits one HomePageCache per type. Every stream
 * works on the io scheduler and delivers on the Android main thread. Nothing is requested until
 * the stream is subscribed.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.c.a.ApiRepository;
import com.cn.ixvatro.video7.c.a.a.ApiRepositoryProvider;
import com.cn.ixvatro.video7.c.a.a.RetryWithDelay;
import com.cn.ixvatro.video7.gson.HomePageData;
import com.cn.ixvatro.video7.homepage.HomePageCache;
import com.cn.ixvatro.video7.model.retrofit.Response.IndexTypeResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.NetWorkResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeRepository {

    private final ApiRepository api;

    public HomeRepository() {
        this.api = ApiRepositoryProvider.getInstance();
    }

    public Observable<HomePageCache> loadHomePage() {
        // concatMap subscribes to each type's stream only after the previous one completes. Caches
        // therefore arrive in list order, and IndexTypeMapper numbers them 0, 1, 2 and so on.
        return loadIndexTypes(8, 1).flatMap(new IndexTypeListExtractor(this)).concatMap(new IndexTypeMapper(this));
    }

    public Observable<NetWorkResponse> loadNetWorkStatus() {
        return api.getAccelSpeedList()
                .retryWhen(new RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<IndexTypeResponse> loadIndexTypes(int size, int index) {
        return api.getIndexTypes(size, index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HomePageCache> loadHomePageList(int index, int tid, int isIndex) {
        // zip waits for the one-item page data stream and the video list request, and combines
        // their first items through HomePageCombiner. If either stream fails, the combined stream
        // fails.
        return Observable.zip(buildHomePageData(index, tid, isIndex), api.getShowTypeVodList(1, 9, tid, isIndex)
                , new HomePageCombiner(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HomePageData> buildHomePageData(int index, int tid, int isIndex) {
        // tid and isIndex are stored as strings, so tid 5 becomes "5"; index keeps the position
        // the caller gave.
        HomePageData item = new HomePageData();
        item.setPageTid(String.valueOf(tid));
        item.setPageIsIndex(String.valueOf(isIndex));
        item.setPageIndexNumber(index);
        return Observable.just(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
