/*
 * Read-only holder for the share screen: image, content, background image and message strings,
 * each with a getter and no setter.
 */
package com.cn.ixvatro.video7.gson;

/**
 * The texts of the share screen.
 */
public class ShareSpreadITem {
    private String img;
    private String content;
    private String img_bg;
    private String msg;

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public String getImg_bg() {
        return img_bg;
    }

    public String getMsg() {
        return msg;
    }
}
