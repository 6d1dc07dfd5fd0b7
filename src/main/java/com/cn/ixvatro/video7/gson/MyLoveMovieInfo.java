/*
 * Holds one record made of the id, uid, vid and ctime strings together with a nested MovieItem in
 * vod_info. It also has two separate check fields, the String isCheck and the boolean isCheak,
 * each with its own accessors, so setting one never updates the other.
 */
package com.cn.ixvatro.video7.gson;

public class MyLoveMovieInfo {
    private String id;
    private String uid;
    private String vid;
    private String ctime;
    private String isCheck;
    private boolean isCheak;
    /**
     * This is null until it is set, so reading MovieItem fields through getVod_info needs a null
     * check first.
     */
    private MovieItem vod_info;

    public String getCtime() {
        return ctime;
    }

    public String getId() {
        return id;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public String getUid() {
        return uid;
    }

    public String getVid() {
        return vid;
    }

    public MovieItem getVod_info() {
        return vod_info;
    }

    public boolean isCheak() {
        return isCheak;
    }

    public void setCheak(boolean cheak) {
        isCheak = cheak;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setVod_info(MovieItem vod_info) {
        this.vod_info = vod_info;
    }
}
