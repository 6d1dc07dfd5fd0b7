/*
 * Turns view requests into repository calls. Each method subscribes a new observer, which adds its
 * Disposable to the shared CompositeDisposable and reports back through view. dispose must run
 * when the view goes away; after that, any subscription added to the composite is disposed at
 * once.
 */
package com.cn.ixvatro.video7.task;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.disposables.CompositeDisposable;

import com.cn.ixvatro.video7.model.retrofit.Body.TaskCompleteBody;

public class TaskPresenter {
    TaskView view;
    private TaskRepository repository;
    /**
     * Kept only so that getUserId can open the preferences.
     */
    private Context context;

    CompositeDisposable disposables;
    public TaskPresenter(Context context, TaskView view) {
        this.view = view;
        this.context = context;
        repository = new TaskRepository();
        disposables = new CompositeDisposable();
    }

    public void claimTask(int userId) {
        repository.claimTask(userId).subscribe(new ClaimObserver(this));
    }

    public void fetchTasks(int userId) {
        repository.fetchTasks(userId).subscribe(new TaskListObserver(this));
    }

    public void completeTask(int taskId, int userId) {
        TaskCompleteBody body = new TaskCompleteBody(taskId, userId);
        repository.submitComplete(body).subscribe(new CompleteObserver(this));
    }

    public void dispose() {
        disposables.dispose();
    }

    public int getUserId() {
        SharedPreferences prefs = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The id is stored as a string under userid in the userinfo preferences. A missing entry
        // yields 0, and non-numeric text makes parseInt throw NumberFormatException.
        return Integer.parseInt(prefs.getString("userid", "0"));
    }
}
