package com.cn.ixvatro.video7.model.retrofit.Response;

/**
 * The reply to a comment, like or favourite request.
 */
public class CommentResponse {
    /**
     * Gson fills these by field name from the reply's JSON keys.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
