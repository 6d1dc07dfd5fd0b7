/*
 * Holds one link entry made of an IidInfo object in iid plus thirteen String fields. The String
 * fields are link_id, fid, tid, vid, link_name, link_url, link_logo, link_sort, img, link_type,
 * link_title, link_desc and link. SlideshowList2 mirrors these fields one for one, except that its
 * iid is a primitive int while here it is an object reference. The two types are not
 * interchangeable, and code that moves data between them must convert iid explicitly.
 */
package com.cn.ixvatro.video7.gson;

public class SlideshowList {

    /**
     * This holds a reference to an IidInfo and is null until set, so reading anything from it
     * needs a null check.
     */
    private IidInfo iid;
    private String link_id;
    private String fid;
    private String tid;
    private String vid;
    private String link_name;
    private String link_url;
    private String link_logo;
    /**
     * The sort value is a String, so ordering entries by it as text puts "10" before "2" unless it
     * is parsed.
     */
    private String link_sort;
    private String img;
    /**
     * The type arrives as plain text. Any branching on it compares strings, and nothing here
     * limits which values can appear.
     */
    private String link_type;
    private String link_title;
    private String link_desc;
    private String link;

    public String getFid() {
        return fid;
    }

    public IidInfo getIid() {
        return iid;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getLink_desc() {
        return link_desc;
    }

    public String getLink_id() {
        return link_id;
    }

    public String getLink_logo() {
        return link_logo;
    }

    public String getLink_name() {
        return link_name;
    }

    public String getLink_sort() {
        return link_sort;
    }

    public String getLink_title() {
        return link_title;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getTid() {
        return tid;
    }

    public String getVid() {
        return vid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setIid(IidInfo iid) {
        this.iid = iid;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLink_desc(String link_desc) {
        this.link_desc = link_desc;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public void setLink_logo(String link_logo) {
        this.link_logo = link_logo;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public void setLink_sort(String link_sort) {
        this.link_sort = link_sort;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
