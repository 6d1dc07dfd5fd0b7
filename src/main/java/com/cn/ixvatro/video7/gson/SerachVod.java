/*
 * Holds one search result as fourteen String fields: vod_name, vod_actor, vod_director, vod_id,
 * vod_content, the two pictures, vod_area, vod_class, vod_tag, vod_remarks, tag_name, tag_color
 * and sort_number. It shares many field names with MovieItem but is a separate type with no link
 * to it. Turning a result into a MovieItem therefore means copying the fields one by one. Every
 * accessor passes values straight through, and fields stay null until set.
 */
package com.cn.ixvatro.video7.gson;

public class SerachVod {
    private String vod_name;
    private String vod_actor;
    private String vod_director;
    private String vod_id;
    private String vod_content;
    private String vod_pic;
    private String vod_pic_thumb;
    private String vod_area;
    private String vod_class;
    private String vod_tag;
    private String vod_remarks;
    private String tag_name;
    /**
     * The value is copied straight through with no format check. A consumer that parses it must
     * handle null or unexpected text itself.
     */
    private String tag_color;
    /**
     * This is text, not an int. Sorting results by it as strings puts "10" before "2", so parse it
     * first if the order matters.
     */
    private String sort_number;

    public String getSort_number() {
        return sort_number;
    }

    public String getTag_color() {
        return tag_color;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getVod_actor() {
        return vod_actor;
    }

    public String getVod_area() {
        return vod_area;
    }

    public String getVod_class() {
        return vod_class;
    }

    public String getVod_content() {
        return vod_content;
    }

    public String getVod_director() {
        return vod_director;
    }

    public String getVod_id() {
        return vod_id;
    }

    public String getVod_name() {
        return vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public String getVod_pic_thumb() {
        return vod_pic_thumb;
    }

    public String getVod_remarks() {
        return vod_remarks;
    }

    public String getVod_tag() {
        return vod_tag;
    }

    public void setSort_number(String sort_number) {
        this.sort_number = sort_number;
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setVod_actor(String vod_actor) {
        this.vod_actor = vod_actor;
    }

    public void setVod_area(String vod_area) {
        this.vod_area = vod_area;
    }

    public void setVod_class(String vod_class) {
        this.vod_class = vod_class;
    }

    public void setVod_content(String vod_content) {
        this.vod_content = vod_content;
    }

    public void setVod_director(String vod_director) {
        this.vod_director = vod_director;
    }

    public void setVod_id(String vod_id) {
        this.vod_id = vod_id;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public void setVod_pic(String vod_pic) {
        this.vod_pic = vod_pic;
    }

    public void setVod_pic_thumb(String vod_pic_thumb) {
        this.vod_pic_thumb = vod_pic_thumb;
    }

    public void setVod_remarks(String vod_remarks) {
        this.vod_remarks = vod_remarks;
    }

    public void setVod_tag(String vod_tag) {
        this.vod_tag = vod_tag;
    }
}
