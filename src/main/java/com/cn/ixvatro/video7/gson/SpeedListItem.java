/*
 * Holds one record with the same seven String fields as SpeedItem, but the last one is reached
 * through getClost_time and setClost_time instead of close_time. Nothing is converted, so the time
 * fields and number stay as text and is_show must be compared as a string.
 */
package com.cn.ixvatro.video7.gson;

public class SpeedListItem {
    private String id;  // 地址id
    private String domain; // 域名
    /**
     * The number is text, so arithmetic on it needs Integer.parseInt or something similar.
     * Integer.parseInt throws NumberFormatException on null or non-digit text.
     */
    private String number; // 输入数字
    private String is_show; // 是否被推荐
    private String ctime; // 创建时间
    private  String utime; // 更新时间
    private String clost_time; // 关闭时间

    public String getClost_time() {
        return clost_time;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDomain() {
        return domain;
    }

    public String getId() {
        return id;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getNumber() {
        return number;
    }

    public String getUtime() {
        return utime;
    }

    public void setClost_time(String clost_time) {
        this.clost_time = clost_time;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }
}
