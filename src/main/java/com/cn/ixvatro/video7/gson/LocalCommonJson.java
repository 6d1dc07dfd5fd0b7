/*
 * Mirrors CommonJson's response envelope but declares info as a String rather than T, so a plain
 * string info value is read as is. fromJson and toJson pass Gson a parameterized type built by
 * type(), binding every T field and the elements of list to the given class.
 */
package com.cn.ixvatro.video7.gson;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class LocalCommonJson<T> implements Serializable {

	private static final long serialVersionUID = -3440061414071692254L;

	private String code;
	private T config;
	private String content;
	private T data;
	/**
	 * This is a String, not T, so an info key that holds a JSON object or array makes Gson fail
	 * instead of binding it.
	 */
	private String info;
	private List<T> list;
	private String message;
	private String msg;
	private T results;
	private String shareurl;
	private Boolean success;
	private T user;

	/**
	 * Parsing with the raw class alone would leave T fields as generic maps. With the type
	 * argument, data, config, results and user become instances of cls.
	 */
	public static LocalCommonJson fromJson(String json, Class cls) {
		return ((LocalCommonJson) new Gson().fromJson(json, type(LocalCommonJson.class, cls)));
	}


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

	public String getCode() {
		return code;
	}

	public T getConfig() {
		return config;
	}

	public String getContent() {
		return content;
	}

	public T getData() {
		return data;
	}

	public String getInfo() {
		return info;
	}

	public List<T> getList() {
		return list;
	}

	public String getMessage() {
		return message;
	}

	public String getMsg() {
		return msg;
	}

	public T getResults() {
		return results;
	}

	public String getShareurl() {
		return shareurl;
	}

	public Boolean getSuccess() {
		return success;
	}

	public T getUser() {
		return user;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setConfig(T config) {
		this.config = config;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResults(T results) {
		this.results = results;
	}

	public void setShareurl(String shareurl) {
		this.shareurl = shareurl;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public void setUser(T user) {
		this.user = user;
	}

	/**
	 * Serializes against the same parameterized type as fromJson; each call builds a new Gson
	 * instance.
	 */
	public String toJson(Class<T> cls) {
		return (new Gson().toJson(this, type(LocalCommonJson.class, cls)));
	}

	public static long getSerialversionuid() {
	    return serialVersionUID;
    }
}
