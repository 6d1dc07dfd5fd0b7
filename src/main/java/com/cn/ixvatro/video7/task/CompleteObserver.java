/*
 * Handles the reply to a task-completion request by telling the view, which reloads the task list;
 * the response body itself is never read.
 */
package com.cn.ixvatro.video7.task;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.cn.ixvatro.video7.model.retrofit.Response.BaseResponse;

class CompleteObserver implements Observer<BaseResponse>{
    final TaskPresenter presenter;

    CompleteObserver(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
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
