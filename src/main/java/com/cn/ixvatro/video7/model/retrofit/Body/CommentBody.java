/*
 * Carries the five values of a comment request, comment_pid, comment_content, comment_rid, user_id
 * and void_time, all set through the constructor and readable or replaceable through getters and
 * setters.
 */
package com.cn.ixvatro.video7.model.retrofit.Body;

public class CommentBody {

    /**
     * Field names are in snake case, so a reflective serializer such as Gson writes them under
     * exactly these keys.
     */
    private int comment_pid;
    private String comment_content;
    private int comment_rid;
    private int user_id;
    private String void_time;

    /**
     * Argument order is pid, content, rid, user_id, void_time; pid and rid are both int, so
     * swapping them still compiles and goes unnoticed.
     */
    public CommentBody(int comment_pid, String comment_content, int comment_rid, int user_id, String void_time) {
        this.comment_pid = comment_pid;
        this.comment_content = comment_content;
        this.comment_rid = comment_rid;
        this.user_id = user_id;
        this.void_time = void_time;
    }

    public String getComment_content() {
        return comment_content;
    }

    public int getComment_pid() {
        return comment_pid;
    }

    public int getComment_rid() {
        return comment_rid;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVoid_time() {
        return void_time;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_pid(int comment_pid) {
        this.comment_pid = comment_pid;
    }

    public void setComment_rid(int comment_rid) {
        this.comment_rid = comment_rid;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVoid_time(String void_time) {
        this.void_time = void_time;
    }
}
