/*
 * Adapts the like-info request to an xUtils callback. The response is turned back into JSON with
 * the presenter's Gson and passed to onSuccess as a string. Completion calls onFinished, and the
 * subscription joins the presenter's composite so dispose cancels it.
 */
package com.cn.ixvatro.video7.amovie_old;

import io.reactivex.disposables.Disposable;

import com.cn.ixvatro.video7.model.retrofit.Response.VodLikeResponse;

import org.xutils.common.Callback;

class VodLikeObserver implements io.reactivex.Observer<VodLikeResponse> {
    final Callback.CommonCallback callback;

    final VideoDetailPresenter presenter;

    VodLikeObserver(VideoDetailPresenter videodetailpresenter, Callback.CommonCallback commoncallback) {
        this.presenter = videodetailpresenter;
        this.callback = commoncallback;
    }

    @Override
    public void onNext(VodLikeResponse vodlikeresponse) {
        String s = this.presenter.gson.toJson(vodlikeresponse);
        this.callback.onSuccess(s);
    }

    @Override
    public void onComplete() {
        this.callback.onFinished();
    }

    @Override
    public void onError(Throwable th) {
        // An error ends the stream without onComplete, so onFinished is not called after a
        // failure.
        this.callback.onError(th, false);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.disposables.add(disposable);
    }
}
