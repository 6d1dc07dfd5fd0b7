/*
 * Adapts the share request's Rx stream to an xUtils CommonCallback. The response goes to onSuccess
 * and a failure goes to onError with false. The subscription joins the presenter's composite, so
 * dispose cancels it.
 */
package com.cn.ixvatro.video7.amovie_old;

import io.reactivex.disposables.Disposable;

import com.cn.ixvatro.video7.model.retrofit.Response.ShareMovieResponse;

import org.xutils.common.Callback;

class ShareMovieObserver implements io.reactivex.Observer<ShareMovieResponse> {
    final Callback.CommonCallback callback;

    final VideoDetailPresenter presenter;

    ShareMovieObserver(VideoDetailPresenter videodetailpresenter, Callback.CommonCallback commoncallback) {
        this.presenter = videodetailpresenter;
        this.callback = commoncallback;
    }

    /**
     * Completion is not passed on, so the callback's onFinished is never reached through this
     * observer.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        this.callback.onError(th, false);
    }

    @Override
    public void onNext(ShareMovieResponse sharemovieresponse) {
        this.callback.onSuccess(sharemovieresponse);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.disposables.add(disposable);
    }
}
