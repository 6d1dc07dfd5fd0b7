package com.cn.ixvatro.video7.gson;

import java.util.List;

/**
 * Gson model for a block of movies. data_number is a primitive int, so a missing key reads as 0.
 * item may be null when the key is absent, so check it before iterating. is_show and show_index
 * are Strings and must be compared as text.
 */
public class MovieInfo {

	private String content;
	
	private String ctime;
	
	private int data_number;
	
	private String id;
	
	private String img;
	
	private String is_show;
	
	private List<MovieItem> item;
	
	private String show_index;

	/**
	 * @return content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return ctime
	 */
	public String getCtime() {
		return ctime;
	}

	/**
	 * @return data_number
	 */
	public int getData_number() {
		return data_number;
	}

	/**
	 * @return id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return img
	 */
	public String getImg() {
		return img;
	}

	/**
	 * @return is_show
	 */
	public String getIs_show() {
		return is_show;
	}
	/**
	 * @return item
	 */
	public List<MovieItem> getItem() {
		return item;
	}
	/**
	 * @return show_index
	 */
	public String getShow_index() {
		return show_index;
	}
	/**
	 * @param content 要设置的 content
	 */
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * @param ctime 要设置的 ctime
	 */
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	/**
	 * @param data_number 要设置的 data_number
	 */
	public void setData_number(int data_number) {
		this.data_number = data_number;
	}
	/**
	 * @param id 要设置的 id
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @param img 要设置的 img
	 */
	public void setImg(String img) {
		this.img = img;
	}
	/**
	 * @param is_show 要设置的 is_show
	 */
	public void setIs_show(String is_show) {
		this.is_show = is_show;
	}
	/**
	 * @param item 要设置的 item
	 */
	public void setItem(List<MovieItem> item) {
		this.item = item;
	}
	/**
	 * @param show_index 要设置的 show_index
	 */
	public void setShow_index(String show_index) {
		this.show_index = show_index;
	}
	
	
	
	
}
