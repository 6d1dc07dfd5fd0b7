package com.cn.ixvatro.video7.model.retrofit.Body;

/**
 * Reports a finished task, so that the server adds its points to the user.
 */
public class TaskCompleteBody {
    /**
     * Gson sends these field names as the JSON keys, so keep them as they are.
     */
    private int task_id;
    private int uid;

    public TaskCompleteBody(int task_id, int uid) {
        this.task_id = task_id;
        this.uid = uid;
    }
}
