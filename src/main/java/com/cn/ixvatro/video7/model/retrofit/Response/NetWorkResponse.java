/*
 * Response holding a status code, msg, paging fields, connect_timeout_msg and share_msg text, an
 * untyped slideshow_time and a list of ListBean entries that each carry one domain string. Every
 * accessor reads or writes its field directly, and toString renders all ten fields for logging.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

import java.util.List;

public class NetWorkResponse {

    /**
     * 网络切换获得的结果集基类
     */

    private int code;
    private String msg;
    private String page;
    private int pagecount;
    /**
     * limit is an int here, whereas Base, IndexTypeResponse and ShowVodListResponse keep it as a
     * String; page stays a String.
     */
    private int limit;
    private int total;
    private String connect_timeout_msg;
    /**
     * Declared as Object, so its runtime type depends on how the JSON is read and callers must
     * check it before casting.
     */
    private Object slideshow_time;
    private String share_msg;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getConnect_timeout_msg() {
        return connect_timeout_msg;
    }

    public int getLimit() {
        return limit;
    }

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

    public String getShare_msg() {
        return share_msg;
    }

    public Object getSlideshow_time() {
        return slideshow_time;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setConnect_timeout_msg(String connect_timeout_msg) {
        this.connect_timeout_msg = connect_timeout_msg;
    }

    public void setLimit(int limit) {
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

    public void setShare_msg(String share_msg) {
        this.share_msg = share_msg;
    }

    public void setSlideshow_time(Object slideshow_time) {
        this.slideshow_time = slideshow_time;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * ListBean has no toString, so each list entry prints as the default class name and hash code
     * rather than its domain.
     */
    @Override
    public String toString() {
        return "NetWorkResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", page='" + page + '\'' +
                ", pagecount=" + pagecount +
                ", limit=" + limit +
                ", total=" + total +
                ", connect_timeout_msg='" + connect_timeout_msg + '\'' +
                ", slideshow_time=" + slideshow_time +
                ", share_msg='" + share_msg + '\'' +
                ", list=" + list +
                '}';
    }

    public static class ListBean {
        /**
         * The only field of an entry; null when no domain was set.
         */
        private String domain;

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }
    }
}
