package com.cn.ixvatro.video7.task;

import c.a.b.b_2;
import c.a.o;

import com.cn.ixvatro.video7.model.retrofit.Response.BaseResponse;

/**
 * Any response, whatever its content, triggers a task list reload.
 */
class CompleteObserver implements o<BaseResponse>{
    final TaskPresenter presenter;

    CompleteObserver(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(b_2 d) {
        presenter.disposables.b(d);
    }

    @Override
    public void onNext(BaseResponse response) {
        presenter.view.onTaskCompleted();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
