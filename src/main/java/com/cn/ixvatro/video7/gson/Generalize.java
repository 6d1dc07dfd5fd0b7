package com.cn.ixvatro.video7.gson;

/**
 * Gson model for a group entry. integral, down_integral and number are numeric-looking values kept
 * as Strings, so any comparison or sum needs parsing first, and a parse will fail on null when the
 * key is absent. Field names double as JSON keys, so they must not be renamed without a
 * serialized-name mapping.
 */
public class Generalize {
	private String ctime;
	private String down_integral;
	private String group_id;
	private String group_name;
	private String group_status;
	private String group_type;
	private String img;
	private String integral;
	private String number;
	/**
	 * @return ctime
	 */
	public String getCtime() {
		return ctime;
	}
	/**
	 * @return down_integral
	 */
	public String getDown_integral() {
		return down_integral;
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
	 * @return group_type
	 */
	public String getGroup_type() {
		return group_type;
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
	 * @return number
	 */
	public String getNumber() {
		return number;
	}
	/**
	 * @param ctime 要设置的 ctime
	 */
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	/**
	 * @param down_integral 要设置的 down_integral
	 */
	public void setDown_integral(String down_integral) {
		this.down_integral = down_integral;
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
	 * @param group_type 要设置的 group_type
	 */
	public void setGroup_type(String group_type) {
		this.group_type = group_type;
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
	 * @param number 要设置的 number
	 */
	public void setNumber(String number) {
		this.number = number;
	}
	
	
}
