/*
 * Bridges an RxJava stream of NetWorkResponse to an xUtils CommonCallback. Each emitted response
 * is turned back into JSON with the repository's Gson and passed to onSuccess. Each subscription
 * is added to the repository's disposables.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.model.retrofit.Response.NetWorkResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.xutils.common.Callback;

class CallbackObserver implements Observer<NetWorkResponse> {
    final HomePageRepository api;
    final Callback.CommonCallback callback;

    CallbackObserver(HomePageRepository api, Callback.CommonCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onNext(NetWorkResponse netWorkResponse) {
        String result = api.gson.toJson(netWorkResponse);
        callback.onSuccess(result);
    }

    @Override
    public void onComplete() {
        callback.onFinished();
    }

    @Override
    public void onError(Throwable e) {
        // Rx delivers either onError or onComplete, so onFinished is not reached when the stream
        // fails.
        callback.onError(e, false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        api.disposables.add(d);
    }


}
