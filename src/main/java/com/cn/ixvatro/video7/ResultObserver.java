/*
 * Forwards an RxJava stream of NetWorkResponse to a HomePageRepository.NetworkResponseCallback.
 * Each emitted response goes to onResponse and any error goes to onError, while completion is
 * ignored. Each subscription is added to the repository's disposables.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.model.retrofit.Response.NetWorkResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ResultObserver implements Observer<NetWorkResponse> {
    final HomePageRepository.NetworkResponseCallback callback;
    final HomePageRepository api;

    ResultObserver(HomePageRepository api, HomePageRepository.NetworkResponseCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onNext(NetWorkResponse netWorkResponse) {
        callback.onResponse(netWorkResponse);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        //NO USE
    }

    @Override
    public void onSubscribe(Disposable d) {
        api.disposables.add(d);
    }
}
