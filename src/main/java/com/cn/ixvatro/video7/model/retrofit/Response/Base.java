/*
 * Generic response envelope: a status code and msg, paging fields, and two payload slots of the
 * same DataType, info and list, so a response may fill either slot.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

public class Base<DataType> {
    private int code;
    private String msg;
    private DataType info;
    /**
     * page and limit are Strings while pagecount and total are ints, so numeric use of the former
     * needs parsing first.
     */
    private String page;
    private int pagecount;
    private String limit;
    private int total;
    private DataType list;


    public int getCode() {
        return code;
    }

    /**
     * getData and setData read and write the list field, not a field named data; info has its own
     * accessors.
     */
    public DataType getData() {
        return list;
    }

    public DataType getInfo() {
        return info;
    }

    public String getLimit() {
        return limit;
    }

    public String getMsg() {
        return msg;
    }

    public String getPage() {
        return page;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataType info) {
        this.list = info;
    }

    public void setInfo(DataType info) {
        this.info = info;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
