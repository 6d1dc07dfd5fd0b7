/*
 * Handles the reply to a claim request. It adds its subscription to the presenter's disposables so
 * that closing the screen cancels it. It then shows the server message through the view, which
 * goes on to report the task as completed.
 */
package com.cn.ixvatro.video7.task;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.cn.ixvatro.video7.model.retrofit.Response.BaseResponse;
import com.google.gson.Gson;

class ClaimObserver implements Observer<BaseResponse> {
    final TaskPresenter presenter;

    ClaimObserver(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(BaseResponse response) {
        Gson gson = new Gson();
        presenter.view.showMessage(response.getMsg());
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
