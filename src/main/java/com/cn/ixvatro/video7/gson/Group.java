package com.cn.ixvatro.video7.gson;

/**
 * Gson model for a group tier. All fields are Strings, including is_max, integral and number, so
 * callers must compare text or parse before doing any arithmetic. A key absent from the JSON
 * leaves its field null, not empty. The field names are the JSON keys, so renaming a field stops
 * it from being filled. msg and is_max_msg are separate keys and both are kept.
 */
public class Group {
	private String big_icon;
	private String big_name;
	private String group_id;
	private String group_name;
	private String group_status;
	private String img;
	private String integral;
	private String is_max;
	private String is_max_msg;
	private String msg;
	private String number;
	private String small_icon;
	private String small_name;
	/**
	 * @return big_icon
	 */
	public String getBig_icon() {
		return big_icon;
	}
	/**
	 * @return big_name
	 */
	public String getBig_name() {
		return big_name;
	}
	/**
	 * @return group_id
	 */
	public String getGroup_id() {
		return group_id;
	}
	/**
	 * @return group_name
	 */
	public String getGroup_name() {
		return group_name;
	}
	/**
	 * @return group_status
	 */
	public String getGroup_status() {
		return group_status;
	}
	/**
	 * @return img
	 */
	public String getImg() {
		return img;
	}
	/**
	 * @return integral
	 */
	public String getIntegral() {
		return integral;
	}
	/**
	 * @return is_max
	 */
	public String getIs_max() {
		return is_max;
	}
	/**
	 * @return is_max_msg
	 */
	public String getIs_max_msg() {
		return is_max_msg;
	}
	/**
	 * @return msg
	 */
	public String getMsg() {
		return msg;
	}
	/**
	 * @return number
	 */
	public String getNumber() {
		return number;
	}
	/**
	 * @return small_icon
	 */
	public String getSmall_icon() {
		return small_icon;
	}
	/**
	 * @return small_name
	 */
	public String getSmall_name() {
		return small_name;
	}
	/**
	 * @param big_icon 要设置的 big_icon
	 */
	public void setBig_icon(String big_icon) {
		this.big_icon = big_icon;
	}
	/**
	 * @param big_name 要设置的 big_name
	 */
	public void setBig_name(String big_name) {
		this.big_name = big_name;
	}
	/**
	 * @param group_id 要设置的 group_id
	 */
	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}
	/**
	 * @param group_name 要设置的 group_name
	 */
	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}
	/**
	 * @param group_status 要设置的 group_status
	 */
	public void setGroup_status(String group_status) {
		this.group_status = group_status;
	}
	/**
	 * @param img 要设置的 img
	 */
	public void setImg(String img) {
		this.img = img;
	}
	/**
	 * @param integral 要设置的 integral
	 */
	public void setIntegral(String integral) {
		this.integral = integral;
	}
	/**
	 * @param is_max 要设置的 is_max
	 */
	public void setIs_max(String is_max) {
		this.is_max = is_max;
	}
	/**
	 * @param is_max_msg 要设置的 is_max_msg
	 */
	public void setIs_max_msg(String is_max_msg) {
		this.is_max_msg = is_max_msg;
	}
	/**
	 * @param msg 要设置的 msg
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}
	/**
	 * @param number 要设置的 number
	 */
	public void setNumber(String number) {
		this.number = number;
	}
	/**
	 * @param small_icon 要设置的 small_icon
	 */
	public void setSmall_icon(String small_icon) {
		this.small_icon = small_icon;
	}
	/**
	 * @param small_name 要设置的 small_name
	 */
	public void setSmall_name(String small_name) {
		this.small_name = small_name;
	}
	
	
	
	
}
