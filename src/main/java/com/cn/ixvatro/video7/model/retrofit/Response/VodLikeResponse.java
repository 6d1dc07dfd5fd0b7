/*
 * Holds a result code, msg and one InfoBean of counts, all through plain getters and setters with
 * no checks. InfoBean keeps like_number, down_number and number as separate ints, none computed
 * from the others, so number is not kept equal to any sum of the other two.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

public class VodLikeResponse<DataType> {

    private int code;
    private String msg;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        private int down_number;
        private int like_number;
        private int number;
        /**
         * type is a free-form String; the class checks it against no allowed values.
         */
        private String type;

        public int getDown_number() {
            return down_number;
        }

        public int getLike_number() {
            return like_number;
        }

        public int getNumber() {
            return number;
        }

        public String getType() {
            return type;
        }

        public void setDown_number(int down_number) {
            this.down_number = down_number;
        }

        public void setLike_number(int like_number) {
            this.like_number = like_number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
