/*
 * Holds one video record as 25 String fields plus a list of DetailMovieItemUrls entries. Each
 * field is read and written through a plain getter and setter with no validation, trimming or
 * conversion. Every field starts as null until it is set, so any reader has to handle null for
 * every property. Values that a caller may want as numbers, such as vod_score, vod_number,
 * comment_count, look_count and player_count, stay as text and must be parsed by that caller.
 * MyLoveMovieInfo nests one of these records in its vod_info field.
 */
package com.cn.ixvatro.video7.gson;

import java.util.List;

public class MovieItem {

    /**
     * The identifier is a String, so compare two items with equals rather than ==. Calling equals
     * on a null id throws NullPointerException.
     */
    private String vod_id;
    private String vod_name;
    private String vod_class;
    private String vod_remarks;
    private String vod_actor;
    private String vod_director;
    private String vod_content;
    private String vod_tag;
    private String vod_pic_thumb;
    private String vod_pic_slide;
    /**
     * The score is held as text rather than a number. To sort or compare scores, a caller must
     * first parse "8.5" into 8.5 and must also handle null or non-numeric text.
     */
    private String vod_score;
    private String vod_number;
    private String vod_pic;
    private String vod_area;
    private String vod_blurb;
    private String path;
    private String comment_up;
    private String comment_count;
    /**
     * This is the only field that is not a String. It starts as null rather than as an empty list,
     * so code that iterates over it must check for null first.
     */
    private List<DetailMovieItemUrls> player_list;
    /**
     * This field and is_like are Strings, not booleans. Callers decide which text counts as true,
     * because nothing here converts or checks the value.
     */
    private String is_movie;
    private String tag_name;
    private String tag_color;
    private String look_count;
    private String player_count;
    private String player_src;
    private String is_like;


    public String getComment_count() {
        return comment_count;
    }

    public String getComment_up() {
        return comment_up;
    }

    public String getIs_like() {
        return is_like;
    }

    public String getIs_movie() {
        return is_movie;
    }

    public String getLook_count() {
        return look_count;
    }

    public String getPath() {
        return path;
    }

    public String getPlayer_count() {
        return player_count;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * changes this item's own list.
     */
    public List<DetailMovieItemUrls> getPlayer_list() {
        return player_list;
    }

    public String getPlayer_src() {
        return player_src;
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

    public String getVod_id() {
        return vod_id;
    }

    public String getVod_name() {
        return vod_name;
    }

    public String getVod_number() {
        return vod_number;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public String getVod_pic_slide() {
        return vod_pic_slide;
    }

    public String getVod_pic_thumb() {
        return vod_pic_thumb;
    }

    public String getVod_remarks() {
        return vod_remarks;
    }

    public String getVod_score() {
        return vod_score;
    }

    public String getVod_tag() {
        return vod_tag;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_up(String comment_up) {
        this.comment_up = comment_up;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public void setIs_movie(String is_movie) {
        this.is_movie = is_movie;
    }

    public void setLook_count(String look_count) {
        this.look_count = look_count;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlayer_count(String player_count) {
        this.player_count = player_count;
    }

    /**
     * Stores the given list reference as it is. Later changes the caller makes to that list show
     * through getPlayer_list, and passing null clears the field.
     */
    public void setPlayer_list(List<DetailMovieItemUrls> player_list) {
        this.player_list = player_list;
    }

    public void setPlayer_src(String player_src) {
        this.player_src = player_src;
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

    public void setVod_id(String vod_id) {
        this.vod_id = vod_id;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public void setVod_number(String vod_number) {
        this.vod_number = vod_number;
    }

    public void setVod_pic(String vod_pic) {
        this.vod_pic = vod_pic;
    }

    public void setVod_pic_slide(String vod_pic_slide) {
        this.vod_pic_slide = vod_pic_slide;
    }

    public void setVod_pic_thumb(String vod_pic_thumb) {
        this.vod_pic_thumb = vod_pic_thumb;
    }

    public void setVod_remarks(String vod_remarks) {
        this.vod_remarks = vod_remarks;
    }

    public void setVod_score(String vod_score) {
        this.vod_score = vod_score;
    }

    public void setVod_tag(String vod_tag) {
        this.vod_tag = vod_tag;
    }
}
