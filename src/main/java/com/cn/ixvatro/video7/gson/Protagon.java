/*
 * Holds one person record of nine String fields: actor_id, actor_name, actor_sex, picture and
 * background images, actor_area, actor_blurb and vod_number. The setters take short parameter
 * names (area, bg, pic, and so on) and assign the actor_-prefixed field directly. There is no
 * trimming, validation or default, so a field that is never set stays null.
 */
package com.cn.ixvatro.video7.gson;

public class Protagon {

    /**
     * The identifier is a String, so compare records with equals rather than ==.
     */
    private String actor_id;
    private String actor_name;
    private String actor_sex;
    private String actor_pic;
    private String actor_big_bg;
    private String actor_area;
    private String actor_blurb;
    private String actor_bg;
    /**
     * This is text here, as in MovieItem, so any arithmetic on it requires parsing and handling
     * null.
     */
    private String vod_number;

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

    public String getActor_id() {
        return actor_id;
    }

    public String getActor_name() {
        return actor_name;
    }

    public String getActor_pic() {
        return actor_pic;
    }

    public String getActor_sex() {
        return actor_sex;
    }

    public String getVod_number() {
        return vod_number;
    }

    public void setActor_area(String area) {
        actor_area = area;
    }

    public void setActor_bg(String bg) {
        actor_bg = bg;
    }

    public void setActor_big_bg(String big_bg) {
        actor_big_bg = big_bg;
    }

    public void setActor_blurb(String blurb) {
        actor_blurb = blurb;
    }

    public void setActor_id(String id) {
        actor_id = id;
    }

    public void setActor_name(String name) {
        actor_name = name;
    }

    public void setActor_pic(String pic) {
        actor_pic = pic;
    }

    public void setActor_sex(String sex) {
        actor_sex = sex;
    }

    public void setVod_number(String number) {
        vod_number = number;
    }
}
