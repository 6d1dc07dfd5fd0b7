/*
 * Read-only holder of one notice: id, title, content, info, link, image and ctime. All seven
 * fields are private with getters only, so nothing in this class assigns them.
 */
package com.cn.ixvatro.video7.gson;

/**
 * A notice of the notice list.
 */
public class Noticeitem {
    private String id;
    private String title;
    private String content;
    private String info;
    private String link;
    private String img;
    private String ctime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getInfo() {
        return info;
    }

    public String getLink() {
        return link;
    }

    public String getImg() {
        return img;
    }

    public String getCtime() {
        return ctime;
    }
}
