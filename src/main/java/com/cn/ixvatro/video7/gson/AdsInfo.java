/*
 * Plain Serializable holder for one ad record: eighteen fields, all Strings except iid, which
 * holds a nested WelcomeItem, each with a bare getter and setter.
 */
package com.cn.ixvatro.video7.gson;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java derives one from the class's shape, so adding, removing
 * or retyping a field stops instances serialized before the change from deserializing.
 */
public class AdsInfo<T> implements Serializable{

    private String id;
    private String img;
    private String link;
    private String link_type;
    private String show_day;
    private String close_time;

    private String fid;
    private String tid;
    private String content;
    private String is_close;
    private String is_integral;
    private String link_name;
    private String page_type;
    private String is_show;
    private String ctime;
    private String show_time;
    private String vid;
    /**
     * Java serialization of an AdsInfo also writes this object, so it fails with
     * NotSerializableException unless the WelcomeItem held here is Serializable; a null value is
     * written without trouble.
     */
    private WelcomeItem iid;

    /**
     * Accessors do no conversion: values such as close_time and show_day are strings, and the
     * caller must parse any number or flag.
     */
    public String getClose_time() {
        return close_time;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public String getFid() {
        return fid;
    }

    public String getId() {
        return id;
    }

    public WelcomeItem getIid() {
        return iid;
    }

    public String getImg() {
        return img;
    }

    public String getIs_close() {
        return is_close;
    }

    public String getIs_integral() {
        return is_integral;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getLink() {
        return link;
    }

    public String getLink_name() {
        return link_name;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getPage_type() {
        return page_type;
    }

    public String getShow_day() {
        return show_day;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getTid() {
        return tid;
    }

    public String getVid() {
        return vid;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the reference itself, so later changes to that WelcomeItem show through this object.
     */
    public void setIid(WelcomeItem iid) {
        this.iid = iid;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public void setIs_integral(String is_integral) {
        this.is_integral = is_integral;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public void setShow_day(String show_day) {
        this.show_day = show_day;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
