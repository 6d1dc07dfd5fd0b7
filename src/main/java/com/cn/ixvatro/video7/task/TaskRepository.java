/*
 * Wraps three calls on the ApiRepository from ApiRepositoryProvider in the same pipeline and
 * returns them unsubscribed; nothing runs until the presenter subscribes.
 */
package com.cn.ixvatro.video7.task;

import io.reactivex.Observable;

import com.cn.ixvatro.video7.c.a.ApiRepository;
import com.cn.ixvatro.video7.c.a.a.ApiRepositoryProvider;
import com.cn.ixvatro.video7.c.a.a.RetryWithDelay;
import com.cn.ixvatro.video7.model.retrofit.Body.TaskCompleteBody;
import com.cn.ixvatro.video7.model.retrofit.Response.Base;
import com.cn.ixvatro.video7.model.retrofit.Response.BaseResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.TaskResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TaskRepository {
    private final ApiRepository api;

    public TaskRepository() {
        this.api = ApiRepositoryProvider.getInstance();
    }

    public Observable<BaseResponse> claimTask(int userId) {
        // throttleFirst passes the first item and drops any others within the next 1000 ms.
        // retryWhen hands errors to RetryWithDelay(3, 3000). subscribeOn runs the call on the io
        // scheduler, and observeOn delivers results on the Android main thread, so observers may
        // update views. The throttle applies per subscription, so two separate calls are never
        // merged.
        return api.addUserSignin(userId).throttleFirst(1000L, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(3, 3000)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<Base<List<TaskResponse>>> fetchTasks(int userId) {
        // Same pipeline as claimTask, carrying the wrapped task list.
        return api.getTasks(userId).throttleFirst(1000L, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(3, 3000)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse> submitComplete(TaskCompleteBody body) {
        // Same pipeline again; CompleteObserver subscribes to it.
        return api.changeTaskScore(body).throttleFirst(1000L, TimeUnit.MILLISECONDS).retryWhen(new RetryWithDelay(3, 3000)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
