/*
 * Holds one record that pairs a uid with a vid, plus counters and a time, all as strings with a
 * plain getter and setter each and no checks.
 */
package com.cn.ixvatro.video7.gson;

public class VodLikeInfo {


    private String id;
    private String type;
    private String uid;
    private String vid;
    /**
     * The three counters are text, so adding to or comparing them needs parsing by the caller, who
     * must also handle null for values never set.
     */
    private String like_number;
    private String down_number;
    private String number;
    /**
     * ctime is stored as given; no time format is parsed or enforced.
     */
    private String ctime;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

    public void setDown_number(String down_number) {
        this.down_number = down_number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getVid() {
        return vid;
    }

    public String getLike_number() {
        return like_number;
    }

    public String getDown_number() {
        return down_number;
    }

    public String getNumber() {
        return number;
    }

    public String getCtime() {
        return ctime;
    }
}
