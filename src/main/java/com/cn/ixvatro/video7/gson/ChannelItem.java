/*
 * Plain holder for one channel record: ten String fields, each read and written through its own
 * getter and setter with no logic. Unlike the ad and comment holders, it does not implement
 * Serializable, so it can't be put into an Intent or Bundle as a Serializable.
 */
package com.cn.ixvatro.video7.gson;

public class ChannelItem {
    private String big_img;
    private String cid;
    private String content;
    private String ctime;
    private String desc;
    private String id;
    private String img;
    private String img_bg;
    /**
     * is_show and show_index are strings too: using them for ordering or as yes/no values means
     * parsing them first, and a missing value stays null.
     */
    private String is_show;
    private String show_index;

    public String getBig_img() {
        return big_img;
    }

    public String getCid() {
        return cid;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getImg_bg() {
        return img_bg;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getShow_index() {
        return show_index;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg_bg(String img_bg) {
        this.img_bg = img_bg;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setShow_index(String show_index) {
        this.show_index = show_index;
    }
}
