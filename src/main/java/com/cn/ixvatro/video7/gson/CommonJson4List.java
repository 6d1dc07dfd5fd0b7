/*
 * Holds a paged list response: several lists of element type T, one T-typed info, an int code, and
 * paging values kept as strings. Parsing and serializing go through a parameterized type from
 * type(), which lets Gson build list elements as the given class instead of generic maps.
 */
package com.cn.ixvatro.video7.gson;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class CommonJson4List<T> implements Serializable {

	private static final long serialVersionUID = -369558847578246550L;

	/**
	 * This is a primitive int, so a response without a code key leaves it at 0 rather than null,
	 * unlike the String code in CommonJson.
	 */
	private int code;
	private T info;
	private String limit;
	private List<T> list;
	private List<T> list_name;
	private String msg;
	private List<T> other_list;
	/**
	 * page, pagecount and total are strings, so callers must parse them before doing arithmetic. A
	 * missing key gives null.
	 */
	private String page;
	private String pagecount;
	private String random;
	private String total;
	private List<T> urlList;
	private List<T> vod_list;

	/**
	 * Each list field becomes List<cls> once the type argument is supplied. For example, passing a
	 * class X gives vod_list, urlList and other_list elements of X, not maps.
	 */
	public static CommonJson4List fromJson(String json, Class cls) {
		return ((CommonJson4List) new Gson().fromJson(json, type(CommonJson4List.class, cls)));
	}


	/**
	 * Same helper as in CommonJson. getOwnerType returns null since CommonJson4List is top-level.
	 */
	static ParameterizedType type(final Class raw, final Type... args) {
		return new ParameterizedType() {
			public Type getRawType() {
				return raw;
			}

			public Type[] getActualTypeArguments() {
				return args;
			}

			public Type getOwnerType() {
				return null;
			}
		};
	}

	public int getCode() {
		return code;
	}

	public T getInfo() {
		return info;
	}

	public String getLimit() {
		return limit;
	}

	public List<T> getList() {
		return list;
	}

	public List<T> getList_name() {
		return list_name;
	}

	public String getMsg() {
		return msg;
	}

	public List<T> getOther_list() {
		return other_list;
	}

	public String getPage() {
		return page;
	}

	public String getPagecount() {
		return pagecount;
	}

	public String getRandom() {
		return random;
	}

	public String getTotal() {
		return total;
	}

	public List<T> getUrlList() {
		return urlList;
	}

	public List<T> getVod_list() {
		return vod_list;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setInfo(T info) {
		this.info = info;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	public void setList_name(List<T> list_name) {
		this.list_name = list_name;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setOther_list(List<T> other_list) {
		this.other_list = other_list;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPagecount(String pagecount) {
		this.pagecount = pagecount;
	}

	public void setRandom(String random) {
		this.random = random;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public void setUrlList(List<T> urlList) {
		this.urlList = urlList;
	}

	public void setVod_list(List<T> vod_list) {
		this.vod_list = vod_list;
	}

	public String toJson(Class<T> cls) {
		return (new Gson().toJson(this, type(CommonJson4List.class, cls)));
	}

	public static long getSerialversionuid() {
	    return serialVersionUID;
    }
}
