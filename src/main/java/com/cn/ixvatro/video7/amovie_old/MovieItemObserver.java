/*
 * Adapts an RxJava stream of movie-item responses to an xUtils string callback: the disposable is
 * kept in the presenter's disposables, each response is serialised back to JSON with the
 * presenter's gson for onSuccess, and completion ends in onFinished.
 */
package com.cn.ixvatro.video7.amovie_old;

import io.reactivex.disposables.Disposable;

import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.model.retrofit.Response.VideoResponse;

import org.xutils.common.Callback;

class MovieItemObserver
        implements io.reactivex.Observer<VideoResponse<MovieItem>> {
    final Callback.CommonCallback callback;
    final VideoDetailPresenter repository;

    MovieItemObserver(final VideoDetailPresenter repository, final Callback.CommonCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        this.callback.onFinished();
    }

    @Override
    public void onError(final Throwable t) {
        // Only onError reaches the callback here with false; RxJava sends no onComplete after an
        // error, so onFinished is not called for a failed stream.
        this.callback.onError(t, false);
    }

    @Override
    public void onNext(final VideoResponse<MovieItem> videoResponse) {
        final String json = this.repository.gson.toJson(videoResponse);
        this.callback.onSuccess(json);
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        this.repository.disposables.add(disposable);
    }
}
