/*
 * Holds the welcome advert's fields as parsed; each getter returns its field as it stands, which
 * is null when the data left it unset.
 */
package com.cn.ixvatro.video7.gson;

/**
 * The welcome advert.
 */
public class WelcomeItem {
    private String id;
    private String content;
    private String desc;
    private String big_img;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getBig_img() {
        return big_img;
    }
}
