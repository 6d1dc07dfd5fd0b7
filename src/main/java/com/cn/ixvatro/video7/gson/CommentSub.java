/*
 * Serializable holder for one reply under a comment: fifteen String fields with plain getters and
 * setters. It shares most field names with CommentListItem and adds comment_ip, comment_reply,
 * comment_report and comment_status. It has no isdianzan, no user_like_type and no sub list, so a
 * reply cannot hold replies of its own.
 */
package com.cn.ixvatro.video7.gson;

import java.io.Serializable;

/**
 * Must stay Serializable so that a CommentListItem holding replies can be serialized. With no
 * explicit serialVersionUID, any change to the fields makes copies serialized earlier unreadable.
 */
public class CommentSub  implements Serializable {
    private String comment_content;
    private String comment_down;
    private String comment_id;
    private String comment_ip;
    private String comment_mid;
    private String comment_name;
    private String comment_pid;
    private String comment_reply;
    private String comment_report;
    private String comment_rid;
    /**
     * comment_status, like every other field, is free text; no fixed set of values is enforced,
     * and the setter accepts any string or null.
     */
    private String comment_status;
    private String comment_time;
    private String comment_up;
    private String user_header_img;
    private String user_id;

    public String getComment_content() {
        return comment_content;
    }

    public String getComment_down() {
        return comment_down;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getComment_ip() {
        return comment_ip;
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

    public String getComment_reply() {
        return comment_reply;
    }

    public String getComment_report() {
        return comment_report;
    }

    public String getComment_rid() {
        return comment_rid;
    }

    public String getComment_status() {
        return comment_status;
    }

    public String getComment_time() {
        return comment_time;
    }

    public String getComment_up() {
        return comment_up;
    }

    public String getUser_header_img() {
        return user_header_img;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Setters assign directly, with no validation, trimming or copying.
     */
    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setComment_down(String comment_down) {
        this.comment_down = comment_down;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_ip(String comment_ip) {
        this.comment_ip = comment_ip;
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

    public void setComment_reply(String comment_reply) {
        this.comment_reply = comment_reply;
    }

    public void setComment_report(String comment_report) {
        this.comment_report = comment_report;
    }

    public void setComment_rid(String comment_rid) {
        this.comment_rid = comment_rid;
    }

    public void setComment_status(String comment_status) {
        this.comment_status = comment_status;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public void setComment_up(String comment_up) {
        this.comment_up = comment_up;
    }

    public void setUser_header_img(String user_header_img) {
        this.user_header_img = user_header_img;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
