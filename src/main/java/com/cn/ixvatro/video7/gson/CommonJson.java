/*
 * Wraps a JSON response envelope whose payload fields all share one element type T, with string
 * status fields around them. fromJson and toJson both hand Gson a parameterized type built by
 * type(), so the T-typed fields map to the given class in both directions. Keys missing from the
 * JSON leave their fields null.
 */
package com.cn.ixvatro.video7.gson;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class CommonJson<T> implements Serializable {

	private static final long serialVersionUID = -3440061414071692254L;

	private String code;
	private T config;
	private String content;
	private T data;
	private T info;
	private List<T> list;
	private String message;
	private String msg;
	private T results;
	private String shareurl;
	private Boolean success;
	private T user;

	/**
	 * Without the parameterized type, Gson would see only the raw class and fill T fields with
	 * generic maps; here a field such as data becomes an instance of cls. A new Gson is created on
	 * every call.
	 */
	public static CommonJson fromJson(String json, Class cls) {
		return ((CommonJson) new Gson().fromJson(json, type(CommonJson.class, cls)));
	}


	/**
	 * The owner type is null because the raw class is top-level. args is returned as given, and
	 * both callers here pass one class, matching the single T.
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

	public T getInfo() {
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

	public void setInfo(T info) {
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
	 * Uses the same parameterized type as fromJson, so T fields are written as cls.
	 */
	public String toJson(Class<T> cls) {
		return (new Gson().toJson(this, type(CommonJson.class, cls)));
	}

	public static long getSerialversionuid() {
	    return serialVersionUID;
    }
}
