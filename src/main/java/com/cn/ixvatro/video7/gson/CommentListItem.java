/*
 * Serializable holder for a top-level comment: thirteen String fields plus sub, a list of
 * CommentSub replies, each with a plain getter and setter. Replies have no list of their own, so a
 * comment tree built from these types is at most two levels deep.
 */
package com.cn.ixvatro.video7.gson;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the fields, and changing them
 * stops copies written earlier from being read back.
 */
public class CommentListItem implements Serializable {
    private String comment_content;
    private String comment_down;
    private String comment_id;
    private String comment_mid;
    private String comment_name;
    private String comment_pid;
    private String comment_rid;
    private String comment_time;
    /**
     * comment_up, comment_down and comment_time are text, not numbers, so sorting or counting on
     * them needs parsing first.
     */
    private String comment_up;
    private String isdianzan;
    /**
     * Null when the input has no replies. Java-serializing this object requires the list's own
     * class to be Serializable, as CommentSub already is.
     */
    private List<CommentSub> sub;
    private String user_header_img;
    private String user_id;
    private String user_like_type;

    public String getComment_content() {
        return comment_content;
    }

    public String getComment_down() {
        return comment_down;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getComment_mid() {
        return comment_mid;
    }

    public String getComment_name() {
        return comment_name;
    }

    public String getComment_pid() {
        return comment_pid;
    }

    public String getComment_rid() {
        return comment_rid;
    }

    public String getComment_time() {
        return comment_time;
    }

    public String getComment_up() {
        return comment_up;
    }

    public String getIsdianzan() {
        return isdianzan;
    }

    public List<CommentSub> getSub() {
        return sub;
    }

    public String getUser_header_img() {
        return user_header_img;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_like_type() {
        return user_like_type;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_down(String comment_down) {
        this.comment_down = comment_down;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_mid(String comment_mid) {
        this.comment_mid = comment_mid;
    }

    public void setComment_name(String comment_name) {
        this.comment_name = comment_name;
    }

    public void setComment_pid(String comment_pid) {
        this.comment_pid = comment_pid;
    }

    public void setComment_rid(String comment_rid) {
        this.comment_rid = comment_rid;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public void setComment_up(String comment_up) {
        this.comment_up = comment_up;
    }

    public void setIsdianzan(String isdianzan) {
        this.isdianzan = isdianzan;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public void setSub(List<CommentSub> sub) {
        this.sub = sub;
    }

    public void setUser_header_img(String user_header_img) {
        this.user_header_img = user_header_img;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_like_type(String user_like_type) {
        this.user_like_type = user_like_type;
    }
}
