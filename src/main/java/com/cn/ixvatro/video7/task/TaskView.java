/*
 * Callbacks the presenter's observers call on the main thread.
 */
package com.cn.ixvatro.video7.task;

import com.cn.ixvatro.video7.model.retrofit.Response.TaskResponse;

import java.util.List;

public interface TaskView {
    void showTasks(List<TaskResponse> tasks);

    void showMessage(String message);

    void onTaskCompleted();

}
