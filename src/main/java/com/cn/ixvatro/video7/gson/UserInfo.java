/*
 * Holds one user's record as string fields plus a nested Group, with one plain getter and setter
 * per field and no checks, parsing or defaults. Every value, including the ones named as points,
 * ids and logs, is kept as text. Any caller doing arithmetic or comparisons must parse it and
 * handle null, which each getter returns until its setter has run.
 */
package com.cn.ixvatro.video7.gson;

public class UserInfo{

    /**
     * This is the only field that is not a string. setGroup stores the given reference itself, so
     * later changes to that Group object are seen through getGroup.
     */
    private Group group;
    private String group_id;
    private String group_next_number;
    private String user_id;
    private String user_nick_name;
    /**
     * Like the other point fields this is plain text, and nothing checks it against user_points or
     * requires it to be numeric.
     */
    private String user_no_use_points;
    private String user_name;
    private String user_no_use_down_points;
    private String user_points;
    private String user_down_points;
    /**
     * invite_code and sharing_code are separate fields, and neither is derived from the other.
     */
    private String invite_code;
    private String sharing_code;
    private String user_header_img;
    /**
     * The old point fields are independent of the current ones: setting user_points leaves
     * user_old_points unchanged.
     */
    private String user_old_points;
    private String user_old_down_points;
    private String visitor_id;
    private String user_sex;
    /**
     * The log fields hold whatever text was set; no splitting or list handling is done here.
     */
    private String user_look_log;
    private String user_down_log;
    private String user_love_log;


    /**
     * Returns null until setGroup has run with a non-null value.
     */
    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * Each setter overwrites its field without validation, so null or empty text is stored as
     * given.
     */
    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_next_number(String group_next_number) {
        this.group_next_number = group_next_number;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nick_name(String user_nick_name) {
        this.user_nick_name = user_nick_name;
    }

    public void setUser_no_use_points(String user_no_use_points) {
        this.user_no_use_points = user_no_use_points;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_no_use_down_points(String user_no_use_down_points) {
        this.user_no_use_down_points = user_no_use_down_points;
    }

    public void setUser_points(String user_points) {
        this.user_points = user_points;
    }

    public void setUser_down_points(String user_down_points) {
        this.user_down_points = user_down_points;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setSharing_code(String sharing_code) {
        this.sharing_code = sharing_code;
    }

    public void setUser_header_img(String user_header_img) {
        this.user_header_img = user_header_img;
    }

    public void setUser_old_points(String user_old_points) {
        this.user_old_points = user_old_points;
    }

    public void setUser_old_down_points(String user_old_down_points) {
        this.user_old_down_points = user_old_down_points;
    }

    public void setVisitor_id(String visitor_id) {
        this.visitor_id = visitor_id;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public void setUser_look_log(String user_look_log) {
        this.user_look_log = user_look_log;
    }

    public void setUser_down_log(String user_down_log) {
        this.user_down_log = user_down_log;
    }

    public void setUser_love_log(String user_love_log) {
        this.user_love_log = user_love_log;
    }

    /**
     * Each getter returns its field directly, with no fallback to another field when it is null.
     */
    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_next_number() {
        return group_next_number;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nick_name() {
        return user_nick_name;
    }

    public String getUser_no_use_points() {
        return user_no_use_points;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_no_use_down_points() {
        return user_no_use_down_points;
    }

    public String getUser_points() {
        return user_points;
    }

    public String getUser_down_points() {
        return user_down_points;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getSharing_code() {
        return sharing_code;
    }

    public String getUser_header_img() {
        return user_header_img;
    }

    public String getUser_old_points() {
        return user_old_points;
    }

    public String getUser_old_down_points() {
        return user_old_down_points;
    }

    public String getVisitor_id() {
        return visitor_id;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public String getUser_look_log() {
        return user_look_log;
    }

    public String getUser_down_log() {
        return user_down_log;
    }

    public String getUser_love_log() {
        return user_love_log;
    }
}
