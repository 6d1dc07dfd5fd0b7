/*
 * Response holding a status code, msg, paging fields and a list of ListBean entries; each entry
 * carries type_id, type_pid, type_name, type_sort and three int flags, is_show, is_index and
 * is_big. All accessors are plain field reads and writes.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

import java.util.List;

public class IndexTypeResponse {

    private int code;
    private String msg;
    /**
     * page and limit are Strings, unlike pagecount and total, so numeric use needs parsing:
     * Integer.parseInt("20") gives 20, while null or non-numeric text throws
     * NumberFormatException.
     */
    private String page;
    private int pagecount;
    private String limit;
    private int total;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getLimit() {
        return limit;
    }

    /**
     * Returns the stored list itself, or null if none was set, so changes made through it show in
     * this object.
     */
    public List<ListBean> getList() {
        return list;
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

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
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

    /**
     * Static nested class, so entries can be created without an outer IndexTypeResponse.
     */
    public static class ListBean {

        private int type_id;
        private int type_pid;
        private String type_name;
        /**
         * type_sort is only stored; this class applies no ordering to the list.
         */
        private int type_sort;
        /**
         * The flags are plain ints and read 0 when never set.
         */
        private int is_show;
        private int is_index;
        private int is_big;

        public int getIs_big() {
            return is_big;
        }

        public int getIs_index() {
            return is_index;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public int getType_pid() {
            return type_pid;
        }

        public int getType_sort() {
            return type_sort;
        }

        public void setIs_big(int is_big) {
            this.is_big = is_big;
        }

        public void setIs_index(int is_index) {
            this.is_index = is_index;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setType_pid(int type_pid) {
            this.type_pid = type_pid;
        }

        public void setType_sort(int type_sort) {
            this.type_sort = type_sort;
        }
    }
}
