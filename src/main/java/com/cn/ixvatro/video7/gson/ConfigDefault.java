package com.cn.ixvatro.video7.gson;

/**
 * Gson model. All flags are kept as Strings, so callers compare text values, and any flag absent
 * from the JSON is null.
 */
public class ConfigDefault {
	private String id;
	private String is_open_dm;
	private String is_open_music;
	private String is_start;
	public ConfigDefault() {
		super();
	}
	/**
	 * @return id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @return is_open_dm
	 */
	public String getIs_open_dm() {
		return is_open_dm;
	}
	/**
	 * @return is_open_music
	 */
	public String getIs_open_music() {
		return is_open_music;
	}
	/**
	 * @return is_start
	 */
	public String getIs_start() {
		return is_start;
	}
	/**
	 * @param id 要设置的 id
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @param is_open_dm 要设置的 is_open_dm
	 */
	public void setIs_open_dm(String is_open_dm) {
		this.is_open_dm = is_open_dm;
	}
	/**
	 * @param is_open_music 要设置的 is_open_music
	 */
	public void setIs_open_music(String is_open_music) {
		this.is_open_music = is_open_music;
	}
	/**
	 * @param is_start 要设置的 is_start
	 */
	public void setIs_start(String is_start) {
		this.is_start = is_start;
	}

	
}
