package com.cn.ixvatro.video7.gson;

import com.cn.ixvatro.video7.model.retrofit.Response.ShowVodListResponse;

/**
 * Holds home page state. The two int fields default to 0. The setter for response is named
 * setVodListResponse, not setResponse, which matters to bean-style tools, although Gson fills
 * fields directly. Any String or response field that is not set stays null.
 */
public class HomePageData {

	private String pageTid;
	private int pageIndexNumber;
	private String  pageIsIndex;
	private int num;
	private ShowVodListResponse response;
	private String homeSlideResult;
	private String homePageResult;

	public HomePageData() {
		super();
	}

	/**
	 * @return pageTid
	 */
	public String getPageTid() {
		return pageTid;
	}

	/**
	 * @return pageIndexNumber
	 */
	public int getPageIndexNumber() {
		return pageIndexNumber;
	}

	/**
	 * @return pageIsIndex
	 */
	public String getPageIsIndex() {
		return pageIsIndex;
	}

	/**
	 * @return num
	 */
	public int getNum() {
		return num;
	}

	/**
	 * @return response
	 */
	public ShowVodListResponse getResponse() {
		return response;
	}

	/**
	 * @return homeSlideResult
	 */
	public String getHomeSlideResult() {
		return homeSlideResult;
	}

	/**
	 * @return homePageResult
	 */
	public String getHomePageResult() {
		return homePageResult;
	}

	/**
	 * @param pageTid 要设置的 pageTid
	 */
	public void setPageTid(String pageTid) {
		this.pageTid = pageTid;
	}

	/**
	 * @param pageIndexNumber 要设置的 pageIndexNumber
	 */
	public void setPageIndexNumber(int pageIndexNumber) {
		this.pageIndexNumber = pageIndexNumber;
	}

	/**
	 * @param pageIsIndex 要设置的 pageIsIndex
	 */
	public void setPageIsIndex(String pageIsIndex) {
		this.pageIsIndex = pageIsIndex;
	}

	/**
	 * @param num 要设置的 num
	 */
	public void setNum(int num) {
		this.num = num;
	}

	/**
	 * @param response 要设置的 response
	 */
	public void setVodListResponse(ShowVodListResponse response) {
		this.response = response;
	}

	/**
	 * @param homeSlideResult 要设置的 homeSlideResult
	 */
	public void setHomeSlideResult(String homeSlideResult) {
		this.homeSlideResult = homeSlideResult;
	}

	/**
	 * @param homePageResult 要设置的 homePageResult
	 */
	public void setHomePageResult(String homePageResult) {
		this.homePageResult = homePageResult;
	}

	
	
}
