/*
 * Adapts an RxJava stream of movie-detail responses to an xUtils string callback: the disposable
 * goes into the presenter's disposables, each response is re-serialised with the presenter's gson
 * for onSuccess, and completion calls onFinished.
 */
package com.cn.ixvatro.video7.amovie_old;

import io.reactivex.disposables.Disposable;

import com.cn.ixvatro.video7.gson.DetailMovie;
import com.cn.ixvatro.video7.model.retrofit.Response.BaseResponse;

import org.xutils.common.Callback;

class DetailMovieObserver
        implements io.reactivex.Observer<BaseResponse<DetailMovie>> {
    final Callback.CommonCallback callback;
    final VideoDetailPresenter repository;

    DetailMovieObserver(final VideoDetailPresenter repository, final Callback.CommonCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        this.callback.onFinished();
    }

    @Override
    public void onError(final Throwable t) {
        // onFinished is called here by hand because RxJava ends a failed stream with onError
        // alone, never with onComplete.
        this.callback.onError(t, false);
        this.callback.onFinished();
    }

    @Override
    public void onNext(final BaseResponse<DetailMovie> baseResponse) {
        final String json = this.repository.gson.toJson(baseResponse);
        this.callback.onSuccess(json);
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        this.repository.disposables.add(disposable);
    }
}
