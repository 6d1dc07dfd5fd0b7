/*
 * Plain holder for one actor record: eleven text fields with snake_case names, each with a getter
 * and setter and no logic, checks or conversion. Every value is kept as a String, even those whose
 * names suggest numbers, such as actor_height.
 */
package com.cn.ixvatro.video7.gson;

public class ActorInfo {
    /**
     * If Gson fills this object using its default naming, each field name is the JSON key it
     * reads, so renaming a field leaves it null after parsing.
     */
    private String actor_area;
    private String actor_bg;
    private String actor_big_bg;
    private String actor_blurb;
    private String actor_height;
    private String actor_id;
    private String actor_name;
    private String actor_pic;
    private String actor_time;
    private String is_hot;
    private String vod_number;

    /**
     * Getters return null for any key missing from the input, and callers must parse any numbers
     * themselves.
     */
    public String getActor_area() {
        return actor_area;
    }

    public String getActor_bg() {
        return actor_bg;
    }

    public String getActor_big_bg() {
        return actor_big_bg;
    }

    public String getActor_blurb() {
        return actor_blurb;
    }

    public String getActor_height() {
        return actor_height;
    }

    public String getActor_id() {
        return actor_id;
    }

    public String getActor_name() {
        return actor_name;
    }

    public String getActor_pic() {
        return actor_pic;
    }

    public String getActor_time() {
        return actor_time;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getVod_number() {
        return vod_number;
    }

    /**
     * Setters store the value they are given as it is, null included.
     */
    public void setActor_area(String actor_area) {
        this.actor_area = actor_area;
    }

    public void setActor_bg(String actor_bg) {
        this.actor_bg = actor_bg;
    }

    public void setActor_big_bg(String actor_big_bg) {
        this.actor_big_bg = actor_big_bg;
    }

    public void setActor_blurb(String actor_blurb) {
        this.actor_blurb = actor_blurb;
    }

    public void setActor_height(String actor_height) {
        this.actor_height = actor_height;
    }

    public void setActor_id(String actor_id) {
        this.actor_id = actor_id;
    }

    public void setActor_name(String actor_name) {
        this.actor_name = actor_name;
    }

    public void setActor_pic(String actor_pic) {
        this.actor_pic = actor_pic;
    }

    public void setActor_time(String actor_time) {
        this.actor_time = actor_time;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public void setVod_number(String vod_number) {
        this.vod_number = vod_number;
    }
}
