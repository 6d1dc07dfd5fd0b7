/*
 * Holds one record of four String fields (id, uid, iid, ctime) and a nested SpreadItem in uinfo,
 * all read and written through plain accessors.
 */
package com.cn.ixvatro.video7.gson;

public class SpreadInfo {
    private String id;
    private String uid;
    private String iid;
    private String ctime;
    /**
     * This is null until set, so check it before use. getUinfo returns the stored object itself,
     * so changes made to it show in this record.
     */
    private SpreadItem uinfo;

    public String getCtime() {
        return ctime;
    }

    public String getId() {
        return id;
    }

    public String getIid() {
        return iid;
    }

    public String getUid() {
        return uid;
    }

    public SpreadItem getUinfo() {
        return uinfo;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUinfo(SpreadItem uinfo) {
        this.uinfo = uinfo;
    }
}
