package com.cn.ixvatro.video7.model.retrofit.Body;

/**
 * Reports a share for the task of the given type.
 */
public class TaskShareBody {
    /**
     * The field names are the JSON keys of the request.
     */
    private int type;
    private int uid;

    public TaskShareBody(int type, int uid) {
        this.type = type;
        this.uid = uid;
    }
}
