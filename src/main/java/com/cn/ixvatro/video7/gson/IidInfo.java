/*
 * Read-only holder for a slide's target: id, description, big image and content, exposed through
 * getters with no setters.
 */
package com.cn.ixvatro.video7.gson;

/**
 * The item that a slide opens.
 */
public class IidInfo {
    private String id;
    private String desc;
    private String big_img;
    private String content;

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public String getBig_img() {
        return big_img;
    }

    public String getContent() {
        return content;
    }
}
