/*
 * Holds one record of seven String fields: id, domain, number, is_show and the three time stamps
 * ctime, utime and close_time. Each field has a direct getter and setter. It matches SpeedListItem
 * except that this class names its last field close_time, so code that reads both classes must
 * call different accessors.
 */
package com.cn.ixvatro.video7.gson;

public class SpeedItem {
    private String id;// 地址id
    private String domain;// 域名
    private String number;// 输入数字
    private String is_show;// 是否显示
    /**
     * Times are kept as raw strings with no date type or enforced format. Comparing or ordering
     * them needs parsing first.
     */
    private String ctime;// 创建时间
    private String utime;// 更新时间
    private String close_time;// 关闭时间

    public String getClose_time() {
        return close_time;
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

    public void setClose_time(String close_time) {
        this.close_time = close_time;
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
