package com.cn.ixvatro.video7.gson;

import java.util.List;

/**
 * Gson model for a video's detail page. Field names match the JSON keys, so renaming a field
 * breaks parsing.
 */
public class DetailMovie {

	private String vod_id;
	private String vod_name;
	private String vod_tag;
	private String vod_class;
	private String vod_pic;
	private String vod_actor;
	private String vod_director;
	private String vod_area;
	private String vod_content;
	private String vod_time;
	private String vod_score;
	private String look_count;
	private String vod_love;
	private String vod_blurb;
	private String vod_number;
	private String is_watermelon;
	/**
	 * is_tv, vod_isend and player_list_tv_number are primitive ints, so a missing key reads as 0
	 * and cannot be told apart from an explicit 0. A non-numeric value makes Gson throw.
	 */
	private int is_tv;
	private int vod_isend;
	private int player_list_tv_number;
	private String vod_version;
	private String tag_name;
	private String tag_color;
	/**
	 * May be null when the key is absent. Nothing here keeps its size equal to
	 * player_list_tv_number.
	 */
	private List<Dianshijubean> player_list_tv;
	/**
	 * @return vod_id
	 */
	public String getVod_id() {
		return vod_id;
	}
	/**
	 * @return vod_name
	 */
	public String getVod_name() {
		return vod_name;
	}
	/**
	 * @return vod_tag
	 */
	public String getVod_tag() {
		return vod_tag;
	}
	/**
	 * @return vod_class
	 */
	public String getVod_class() {
		return vod_class;
	}
	/**
	 * @return vod_pic
	 */
	public String getVod_pic() {
		return vod_pic;
	}
	/**
	 * @return vod_actor
	 */
	public String getVod_actor() {
		return vod_actor;
	}
	/**
	 * @return vod_director
	 */
	public String getVod_director() {
		return vod_director;
	}
	/**
	 * @return vod_area
	 */
	public String getVod_area() {
		return vod_area;
	}
	/**
	 * @return vod_content
	 */
	public String getVod_content() {
		return vod_content;
	}
	/**
	 * @return vod_time
	 */
	public String getVod_time() {
		return vod_time;
	}
	/**
	 * @return vod_score
	 */
	public String getVod_score() {
		return vod_score;
	}
	/**
	 * @return look_count
	 */
	public String getLook_count() {
		return look_count;
	}
	/**
	 * @return vod_love
	 */
	public String getVod_love() {
		return vod_love;
	}
	/**
	 * @return vod_blurb
	 */
	public String getVod_blurb() {
		return vod_blurb;
	}
	/**
	 * @return vod_number
	 */
	public String getVod_number() {
		return vod_number;
	}
	/**
	 * @return is_watermelon
	 */
	public String getIs_watermelon() {
		return is_watermelon;
	}
	/**
	 * @return is_tv
	 */
	public int getIs_tv() {
		return is_tv;
	}
	/**
	 * @return vod_isend
	 */
	public int getVod_isend() {
		return vod_isend;
	}
	/**
	 * @return player_list_tv
	 */
	public List<Dianshijubean> getPlayer_list_tv() {
		return player_list_tv;
	}
	/**
	 * @return player_list_tv_number
	 */
	public int getPlayer_list_tv_number() {
		return player_list_tv_number;
	}
	/**
	 * @return vod_version
	 */
	public String getVod_version() {
		return vod_version;
	}
	/**
	 * @return tag_name
	 */
	public String getTag_name() {
		return tag_name;
	}
	/**
	 * @return tag_color
	 */
	public String getTag_color() {
		return tag_color;
	}
	/**
	 * @param vod_id 要设置的 vod_id
	 */
	public void setVod_id(String vod_id) {
		this.vod_id = vod_id;
	}
	/**
	 * @param vod_name 要设置的 vod_name
	 */
	public void setVod_name(String vod_name) {
		this.vod_name = vod_name;
	}
	/**
	 * @param vod_tag 要设置的 vod_tag
	 */
	public void setVod_tag(String vod_tag) {
		this.vod_tag = vod_tag;
	}
	/**
	 * @param vod_class 要设置的 vod_class
	 */
	public void setVod_class(String vod_class) {
		this.vod_class = vod_class;
	}
	/**
	 * @param vod_pic 要设置的 vod_pic
	 */
	public void setVod_pic(String vod_pic) {
		this.vod_pic = vod_pic;
	}
	/**
	 * @param vod_actor 要设置的 vod_actor
	 */
	public void setVod_actor(String vod_actor) {
		this.vod_actor = vod_actor;
	}
	/**
	 * @param vod_director 要设置的 vod_director
	 */
	public void setVod_director(String vod_director) {
		this.vod_director = vod_director;
	}
	/**
	 * @param vod_area 要设置的 vod_area
	 */
	public void setVod_area(String vod_area) {
		this.vod_area = vod_area;
	}
	/**
	 * @param vod_content 要设置的 vod_content
	 */
	public void setVod_content(String vod_content) {
		this.vod_content = vod_content;
	}
	/**
	 * @param vod_time 要设置的 vod_time
	 */
	public void setVod_time(String vod_time) {
		this.vod_time = vod_time;
	}
	/**
	 * @param vod_score 要设置的 vod_score
	 */
	public void setVod_score(String vod_score) {
		this.vod_score = vod_score;
	}
	/**
	 * @param look_count 要设置的 look_count
	 */
	public void setLook_count(String look_count) {
		this.look_count = look_count;
	}
	/**
	 * @param vod_love 要设置的 vod_love
	 */
	public void setVod_love(String vod_love) {
		this.vod_love = vod_love;
	}
	/**
	 * @param vod_blurb 要设置的 vod_blurb
	 */
	public void setVod_blurb(String vod_blurb) {
		this.vod_blurb = vod_blurb;
	}
	/**
	 * @param vod_number 要设置的 vod_number
	 */
	public void setVod_number(String vod_number) {
		this.vod_number = vod_number;
	}
	/**
	 * @param is_watermelon 要设置的 is_watermelon
	 */
	public void setIs_watermelon(String is_watermelon) {
		this.is_watermelon = is_watermelon;
	}
	/**
	 * @param is_tv 要设置的 is_tv
	 */
	public void setIs_tv(int is_tv) {
		this.is_tv = is_tv;
	}
	/**
	 * @param vod_isend 要设置的 vod_isend
	 */
	public void setVod_isend(int vod_isend) {
		this.vod_isend = vod_isend;
	}
	/**
	 * @param player_list_tv 要设置的 player_list_tv
	 */
	public void setPlayer_list_tv(List<Dianshijubean> player_list_tv) {
		this.player_list_tv = player_list_tv;
	}
	/**
	 * @param player_list_tv_number 要设置的 player_list_tv_number
	 */
	public void setPlayer_list_tv_number(int player_list_tv_number) {
		this.player_list_tv_number = player_list_tv_number;
	}
	/**
	 * @param vod_version 要设置的 vod_version
	 */
	public void setVod_version(String vod_version) {
		this.vod_version = vod_version;
	}
	/**
	 * @param tag_name 要设置的 tag_name
	 */
	public void setTag_name(String tag_name) {
		this.tag_name = tag_name;
	}
	/**
	 * @param tag_color 要设置的 tag_color
	 */
	public void setTag_color(String tag_color) {
		this.tag_color = tag_color;
	}
	@Override
	public String toString() {
		return "DetailMovie{" +
				"vod_id='" + vod_id + '\'' +
				", vod_name='" + vod_name + '\'' +
				", vod_tag='" + vod_tag + '\'' +
				", vod_class='" + vod_class + '\'' +
				", vod_pic='" + vod_pic + '\'' +
				", vod_actor='" + vod_actor + '\'' +
				", vod_director='" + vod_director + '\'' +
				", vod_area='" + vod_area + '\'' +
				", vod_content='" + vod_content + '\'' +
				", vod_time='" + vod_time + '\'' +
				", vod_score='" + vod_score + '\'' +
				", look_count='" + look_count + '\'' +
				", vod_love='" + vod_love + '\'' +
				", vod_blurb='" + vod_blurb + '\'' +
				", vod_number='" + vod_number + '\'' +
				", is_watermelon='" + is_watermelon + '\'' +
				", is_tv=" + is_tv +
				", vod_isend=" + vod_isend +
				", player_list_tv_number=" + player_list_tv_number +
				", vod_version='" + vod_version + '\'' +
				", tag_name='" + tag_name + '\'' +
				", tag_color='" + tag_color + '\'' +
				", player_list_tv=" + player_list_tv +
				'}';
	}
	
}
