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
		// The type argument is erased here, so the TypeToken carries no element class and type is
		// ignored. Gson yields generic maps for object elements, not instances of T.
		List<T> list = gson.fromJson(jsonData, new TypeToken<List<T>>(){}.getType());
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
