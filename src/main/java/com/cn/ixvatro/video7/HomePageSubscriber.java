/*
 * Observes a home page load. Each emitted cache has its stored data loaded and its response
 * serialized to JSON into the result field, then the cache is saved back. Completion and errors go
 * straight to the callback. The subscription is registered with the repository so that its dispose
 * can cancel the load.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.gson.HomePageData;
import com.cn.ixvatro.video7.homepage.HomePageCache;

class HomePageSubscriber implements io.reactivex.Observer<HomePageCache> {
    private final HomePageRepository repository;
    private final HomePageRepository.CompletionCallback callback;

    HomePageSubscriber(HomePageRepository homePageRepository, final HomePageRepository.CompletionCallback completionCallback) {
        this.repository = homePageRepository;
        this.callback = completionCallback;
    }

    @Override
    public void onNext(HomePageCache homePageCache) {
        HomePageData homePageData = homePageCache.load();
        homePageData.setHomePageResult(this.repository.gson.toJson(homePageData.getResponse()));
        homePageCache.save(homePageData);
    }

    @Override
    public void onComplete() {
        callback.onSuccess();
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        repository.disposables.add(d);
    }
}
