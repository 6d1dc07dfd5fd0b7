package com.cn.ixvatro.video7.gson;

/**
 * Gson model for a hot-search entry. vod_info nests a MovieItem object, and vnumber is a String.
 * Any key missing from the JSON leaves its field null.
 */
public class HotSearchInfo {

	private String vid;
	private MovieItem vod_info;
	private String vnumber;
	/**
	 * @return vid
	 */
	public String getVid() {
		return vid;
	}
	/**
	 * @return vod_info
	 */
	public MovieItem getVod_info() {
		return vod_info;
	}
	/**
	 * @return vnumber
	 */
	public String getVnumber() {
		return vnumber;
	}
	/**
	 * @param vid 要设置的 vid
	 */
	public void setVid(String vid) {
		this.vid = vid;
	}
	/**
	 * @param vod_info 要设置的 vod_info
	 */
	public void setVod_info(MovieItem vod_info) {
		this.vod_info = vod_info;
	}
	/**
	 * @param vnumber 要设置的 vnumber
	 */
	public void setVnumber(String vnumber) {
		this.vnumber = vnumber;
	}
	
	
}
