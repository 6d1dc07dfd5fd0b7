/*
 * Pairs two ints, uid and vid, set in the constructor and printed by toString.
 */
package com.cn.ixvatro.video7.model.retrofit.Body;

public class MovieInfoBody {
    private int uid;
    private int vid;

    public MovieInfoBody(int uid, int vid) {
        this.uid = uid;
        this.vid = vid;
    }

    /**
     * getInfo returns vid and setInfo writes it; no accessor is named after vid itself.
     */
    public int getInfo() {
        return vid;
    }

    public int getUid() {
        return uid;
    }

    public void setInfo(int vid) {
        this.vid = vid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "MovieInfoBody{" +
                "uid=" + uid +
                ", vid=" + vid +
                '}';
    }
}
