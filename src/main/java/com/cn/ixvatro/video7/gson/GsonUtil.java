package com.cn.ixvatro.video7.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {

	/**
	 * 处理json元素是数组的问题
	 */
	public static<T> List<T> parseJsonArrayWithGson(String jsonData, Class<T> type){
		Gson gson = new Gson();
		// The list type is built from the given element class, so Gson yields instances of T.
		List<T> list = gson.fromJson(jsonData, TypeToken.getParameterized(List.class, type).getType());
		return list;
	}

	/**
	 * 解析Json元素是对象的
	 */
	public static<T> T parseJsonWithGson(String jsonData, Class<T> type){
		Gson gson = new Gson();
		 // Returns null for empty input.
		 return gson.fromJson(jsonData, type);

	}
}
