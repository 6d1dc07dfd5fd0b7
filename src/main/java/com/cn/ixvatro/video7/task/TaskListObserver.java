/*
 * Receives the task-list response on the main thread, takes its data list and hands it to the
 * view. The subscription joins the presenter's disposables, so closing the screen cancels a
 * pending load.
 */
package com.cn.ixvatro.video7.task;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.cn.ixvatro.video7.model.retrofit.Response.Base;
import com.cn.ixvatro.video7.model.retrofit.Response.TaskResponse;
import com.google.gson.Gson;

import java.util.List;

class TaskListObserver implements Observer<Base<List<TaskResponse>>> {
     final TaskPresenter presenter;

     TaskListObserver(TaskPresenter presenter) {
         this.presenter = presenter;
     }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Base<List<TaskResponse>> response) {
        // The list is passed on unchanged; showTasks copies it into the adapter.
        List<TaskResponse> taskResponses = response.getData();
        Gson gson = new Gson();
        presenter.view.showTasks(taskResponses);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
