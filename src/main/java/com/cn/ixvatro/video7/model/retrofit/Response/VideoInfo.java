/*
 * Holds one video summary record as twenty private fields with plain getters and setters, plus a
 * toString that prints every field. Setters overwrite without checks and no value is derived from
 * another, so is_movie, player_count and tv_current_number are never reconciled with each other or
 * with vod_play_url.
 */
package com.cn.ixvatro.video7.model.retrofit.Response;

public class VideoInfo {
    /**
     * vod_id
     * vod_name
     * vod_tag
     * vod_class
     * vod_pic
     * vod_actor
     * vod_director
     * vod_area
     * vod_content
     * index_type_id
     * vod_pic_thumb
     * vod_score
     * vod_in_short
     * vod_play_url
     * player_count
     */
    private int vod_id;
    private String vod_name;
    private String vod_tag;
    private String vod_class;
    private String vod_pic;
    private String vod_actor;
    private String vod_director;
    private String vod_area;
    private String vod_content;
    /**
     * index_type_id is a String even though vod_id is an int, so compare it as text or parse it
     * first.
     */
    private String index_type_id;
    private String vod_pic_thumb;
    /**
     * Kept as a String; parse before arithmetic and allow for null.
     */
    private String vod_score;
    private String vod_in_short;
    /**
     * A single String rather than a structured list; any splitting of its contents is up to the
     * caller.
     */
    private String vod_play_url;
    private int player_count;
    private String vod_blurb;
    private String tag_name;
    private String tag_color;
    /**
     * is_movie and tv_current_number are ints that read 0 when unset; the class gives no value a
     * meaning.
     */
    private int is_movie;
    private int tv_current_number;

    public String getIndex_type_id() {
        return index_type_id;
    }

    public int getIs_movie() {
        return is_movie;
    }

    public int getPlayer_count() {
        return player_count;
    }

    public String getTag_color() {
        return tag_color;
    }

    public String getTag_name() {
        return tag_name;
    }

    public int getTv_current_number() {
        return tv_current_number;
    }

    public String getVod_actor() {
        return vod_actor;
    }

    public String getVod_area() {
        return vod_area;
    }

    public String getVod_blurb() {
        return vod_blurb;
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

    public int getVod_id() {
        return vod_id;
    }

    public String getVod_in_short() {
        return vod_in_short;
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

    public String getVod_play_url() {
        return vod_play_url;
    }

    public String getVod_score() {
        return vod_score;
    }

    public String getVod_tag() {
        return vod_tag;
    }

    public void setIndex_type_id(String index_type_id) {
        this.index_type_id = index_type_id;
    }

    public void setIs_movie(int is_movie) {
        this.is_movie = is_movie;
    }

    public void setPlayer_count(int player_count) {
        this.player_count = player_count;
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setTv_current_number(int tv_current_number) {
        this.tv_current_number = tv_current_number;
    }

    public void setVod_actor(String vod_actor) {
        this.vod_actor = vod_actor;
    }

    public void setVod_area(String vod_area) {
        this.vod_area = vod_area;
    }

    public void setVod_blurb(String vod_blurb) {
        this.vod_blurb = vod_blurb;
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

    public void setVod_id(int vod_id) {
        this.vod_id = vod_id;
    }

    public void setVod_in_short(String vod_in_short) {
        this.vod_in_short = vod_in_short;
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

    public void setVod_play_url(String vod_play_url) {
        this.vod_play_url = vod_play_url;
    }

    public void setVod_score(String vod_score) {
        this.vod_score = vod_score;
    }

    public void setVod_tag(String vod_tag) {
        this.vod_tag = vod_tag;
    }

    /**
     * Prints all twenty fields in declaration order, wrapping String values in single quotes; a
     * null String shows as 'null', so a null vod_name and the text "null" print the same.
     */
    @Override
    public String toString() {
        // Example: with only vod_id 7 and vod_name "A" set, the output starts VideoInfo{vod_id=7,
        // vod_name='A', vod_tag='null' and ints such as player_count print 0; vod_content is
        // included in full, so the string can be long.
        return "VideoInfo{" +
                "vod_id=" + vod_id +
                ", vod_name='" + vod_name + '\'' +
                ", vod_tag='" + vod_tag + '\'' +
                ", vod_class='" + vod_class + '\'' +
                ", vod_pic='" + vod_pic + '\'' +
                ", vod_actor='" + vod_actor + '\'' +
                ", vod_director='" + vod_director + '\'' +
                ", vod_area='" + vod_area + '\'' +
                ", vod_content='" + vod_content + '\'' +
                ", index_type_id='" + index_type_id + '\'' +
                ", vod_pic_thumb='" + vod_pic_thumb + '\'' +
                ", vod_score='" + vod_score + '\'' +
                ", vod_in_short='" + vod_in_short + '\'' +
                ", vod_play_url='" + vod_play_url + '\'' +
                ", player_count=" + player_count +
                ", vod_blurb='" + vod_blurb + '\'' +
                ", tag_name='" + tag_name + '\'' +
                ", tag_color='" + tag_color + '\'' +
                ", is_movie=" + is_movie +
                ", tv_current_number=" + tv_current_number +
                '}';
    }
}
