/*
 * Response with a status code, msg, user_id and user_points, all with plain getters and setters;
 * toString prints the four fields for logging.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

public class ShareMovieResponse {
    @Override
    public String toString() {
        return "ShareMovieResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", user_id=" + user_id +
                ", user_points=" + user_points +
                '}';
    }

    private int code;
    private String msg;
    /**
     * user_id and user_points are ints, so they read 0 when never set, which cannot be told apart
     * from a real 0.
     */
    private int user_id;
    private int user_points;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_points() {
        return user_points;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_points(int user_points) {
        this.user_points = user_points;
    }
}
