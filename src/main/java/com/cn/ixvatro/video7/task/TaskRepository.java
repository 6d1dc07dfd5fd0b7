package com.cn.ixvatro.video7.task;

import c.a.k;

import com.cn.ixvatro.video7.c.a.ApiRepository;
import com.cn.ixvatro.video7.c.a.a.ApiRepositoryProvider;
import com.cn.ixvatro.video7.c.a.a.RetryWithDelay;
import com.cn.ixvatro.video7.model.retrofit.Body.TaskCompleteBody;
import com.cn.ixvatro.video7.model.retrofit.Response.Base;
import com.cn.ixvatro.video7.model.retrofit.Response.BaseResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.TaskResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Wraps the three task API calls in the same operator chain, so results arrive through the
 * presenter's observers.
 */
public class TaskRepository {
    private final ApiRepository api;

    public TaskRepository() {
        this.api = ApiRepositoryProvider.getInstance();
    }

    public k<BaseResponse> claimTask(int userId) {
        // The same parameters are used in all three methods; change them together so the behaviour
        // stays consistent.
        return api.addUserSignin(userId).b(1000L, TimeUnit.MILLISECONDS).d(new RetryWithDelay(3, 3000)).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a());
    }

    public k<Base<List<TaskResponse>>> fetchTasks(int userId) {
        return api.getTasks(userId).b(1000L, TimeUnit.MILLISECONDS).d(new RetryWithDelay(3, 3000)).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a());
    }

    public k<BaseResponse> submitComplete(TaskCompleteBody body) {
        return api.changeTaskScore(body).b(1000L, TimeUnit.MILLISECONDS).d(new RetryWithDelay(3, 3000)).b(c.a.h.b_2.b()).a(c.a.a.b.b_2.a());
    }
}
