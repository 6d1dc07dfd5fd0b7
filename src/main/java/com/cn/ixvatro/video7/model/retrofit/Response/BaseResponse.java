/*
 * Smaller envelope than Base: only a status code, msg and one info payload of the caller's
 * DataType, with no paging fields.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

public class BaseResponse<DataType> {

    private int code;
    private String msg;

    private DataType info;

    public int getCode() {
        return code;
    }

    public DataType getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setInfo(DataType info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
