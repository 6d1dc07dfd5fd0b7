/*
 * Read-only holder of a channel's name, image and description; it has no setters and no
 * constructor arguments.
 */
package com.cn.ixvatro.video7.gson;

/**
 * A channel of the channel screen.
 */
public class Channel {
    private String name;
    private String img;
    private String desc;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }
}
