/*
 * Holds three int values, uid, cid and type, set together in the constructor; toString prints all
 * three for logging.
 */
package com.cn.ixvatro.video7.model.retrofit.Body;

public class CommentLikeBody {
    @Override
    public String toString() {
        return "CommentLikeBody{" +
                "uid=" + uid +
                ", cid=" + cid +
                ", type=" + type +
                '}';
    }

    private int uid;
    private int cid;
    private int type;

    /**
     * All three parameters are int, so the compiler cannot catch arguments passed in the wrong
     * order.
     */
    public CommentLikeBody(int uid, int cid, int type) {
        this.uid = uid;
        this.cid = cid;
        this.type = type;
    }

    public int getCid() {
        return cid;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }


}
