/*
 * Wraps a paged result as a generic holder: status code and msg, paging values, and two lists
 * whose element type is the DataType parameter. Two static nested beans with the same fifteen
 * comment-style fields are declared alongside; being static they do not use DataType, and this
 * class does not tie them to list or other_list, so a caller picks the element type when it names
 * VideoResponse<...>. All members are plain getters and setters with no validation or derived
 * values.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

import java.util.List;

/**
 * Java erases DataType at runtime, so code that builds instances reflectively must be given the
 * full parameterized type to know which element class to create.
 */
public class VideoResponse<DataType> {
    private int code;
    private String msg;
    /**
     * other_list and list share the element type but are separate references; filling one leaves
     * the other null.
     */
    private List<DataType> other_list;
    /**
     * page and limit are Strings while total and pagecount are ints, so paging arithmetic needs
     * parsing first, and null or non-numeric page text must be handled by the caller.
     */
    private String page;
    private String limit;
    private int total;
    /**
     * Not derived from total and limit; with total 45 and limit "20" it holds whatever was set,
     * not the 3 pages those values imply.
     */
    private int pagecount;
    private List<DataType> list;

    public int getCode() {
        return code;
    }

    public String getLimit() {
        return limit;
    }

    /**
     * Returns the stored reference, so it is null when nothing was set and edits through it change
     * this object.
     */
    public List<DataType> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataType> getOther_list() {
        return other_list;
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

    public void setList(List<DataType> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOther_list(List<DataType> other_list) {
        this.other_list = other_list;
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
     * Same fields and accessors as ListBean, but a distinct class, so an instance of one cannot be
     * assigned to the other despite the matching shape.
     */
    public static class OtherListBean {
        private int comment_status;
        private String comment_content;
        private int comment_up;
        private String user_header_img;
        private int comment_id;
        private int comment_mid;
        private int user_id;
        private int comment_down;
        private String user_like_type;
        private int comment_rid;
        private int comment_pid;
        private String comment_time;
        /**
         * void_time is an int whereas comment_time is a String; neither is derived from the other.
         */
        private int void_time;
        private String comment_name;
        /**
         * Declared as List<?>, so elements come back as Object and nothing but null can be added
         * through this reference; a caller must cast to use entries.
         */
        private List<?> sub;

        public String getComment_content() {
            return comment_content;
        }

        public int getComment_down() {
            return comment_down;
        }

        public int getComment_id() {
            return comment_id;
        }

        public int getComment_mid() {
            return comment_mid;
        }

        public String getComment_name() {
            return comment_name;
        }

        public int getComment_pid() {
            return comment_pid;
        }

        public int getComment_rid() {
            return comment_rid;
        }

        public int getComment_status() {
            return comment_status;
        }

        public String getComment_time() {
            return comment_time;
        }

        public int getComment_up() {
            return comment_up;
        }

        public List<?> getSub() {
            return sub;
        }

        public String getUser_header_img() {
            return user_header_img;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_like_type() {
            return user_like_type;
        }

        public int getVoid_time() {
            return void_time;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public void setComment_down(int comment_down) {
            this.comment_down = comment_down;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public void setComment_mid(int comment_mid) {
            this.comment_mid = comment_mid;
        }

        public void setComment_name(String comment_name) {
            this.comment_name = comment_name;
        }

        public void setComment_pid(int comment_pid) {
            this.comment_pid = comment_pid;
        }

        public void setComment_rid(int comment_rid) {
            this.comment_rid = comment_rid;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public void setComment_time(String comment_time) {
            this.comment_time = comment_time;
        }

        public void setComment_up(int comment_up) {
            this.comment_up = comment_up;
        }

        public void setSub(List<?> sub) {
            this.sub = sub;
        }

        public void setUser_header_img(String user_header_img) {
            this.user_header_img = user_header_img;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_like_type(String user_like_type) {
            this.user_like_type = user_like_type;
        }

        public void setVoid_time(int void_time) {
            this.void_time = void_time;
        }
    }

    /**
     * Separate copy of the OtherListBean shape; changing a field here does not change
     * OtherListBean, so the two drift apart unless edited together.
     */
    public static class ListBean {
        private int comment_status;
        private String comment_content;
        private int comment_up;
        private String user_header_img;
        private int comment_id;
        private int comment_mid;
        private int user_id;
        private int comment_down;
        private String user_like_type;
        private int comment_rid;
        private int comment_pid;
        private String comment_time;
        private int void_time;
        private String comment_name;
        /**
         * Same List<?> typing as in OtherListBean: entries read as Object and add accepts only
         * null through this reference.
         */
        private List<?> sub;

        public String getComment_content() {
            return comment_content;
        }

        public int getComment_down() {
            return comment_down;
        }

        public int getComment_id() {
            return comment_id;
        }

        public int getComment_mid() {
            return comment_mid;
        }

        public String getComment_name() {
            return comment_name;
        }

        public int getComment_pid() {
            return comment_pid;
        }

        public int getComment_rid() {
            return comment_rid;
        }

        public int getComment_status() {
            return comment_status;
        }

        public String getComment_time() {
            return comment_time;
        }

        public int getComment_up() {
            return comment_up;
        }

        public List<?> getSub() {
            return sub;
        }

        public String getUser_header_img() {
            return user_header_img;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_like_type() {
            return user_like_type;
        }

        public int getVoid_time() {
            return void_time;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public void setComment_down(int comment_down) {
            this.comment_down = comment_down;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public void setComment_mid(int comment_mid) {
            this.comment_mid = comment_mid;
        }

        public void setComment_name(String comment_name) {
            this.comment_name = comment_name;
        }

        public void setComment_pid(int comment_pid) {
            this.comment_pid = comment_pid;
        }

        public void setComment_rid(int comment_rid) {
            this.comment_rid = comment_rid;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public void setComment_time(String comment_time) {
            this.comment_time = comment_time;
        }

        public void setComment_up(int comment_up) {
            this.comment_up = comment_up;
        }

        /**
         * Accepts a list of any element type because of the wildcard, and keeps the reference
         * rather than a copy.
         */
        public void setSub(List<?> sub) {
            this.sub = sub;
        }

        public void setUser_header_img(String user_header_img) {
            this.user_header_img = user_header_img;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_like_type(String user_like_type) {
            this.user_like_type = user_like_type;
        }

        public void setVoid_time(int void_time) {
            this.void_time = void_time;
        }
    }
}
