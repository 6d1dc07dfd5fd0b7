/*
 * Saves lists of objects as one JSON array string under a key in a private SharedPreferences file,
 * using Gson to write them and to rebuild each element as a given class. Both methods share the
 * one editor made in the constructor.
 */
package com.cn.ixvatro.video7.mycaching;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据的保存方式（以 JSON 存入 SharedPreferences）
 */

public class ListDataSave {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;


    public ListDataSave(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Returns an empty list when the key is absent. If parsing fails partway, the elements decoded
     * before the failure are kept and the exception is only printed, so callers never receive
     * null.
     */
    public  <T>  List<T> getDataList(String tag, Class<T> cls) {
        List<T> datalist = new ArrayList<T>();
        try {
            Gson gson = new Gson();
            String strJson = preferences.getString(tag, null);
            if (null == strJson) {
                return datalist;
            }
            JsonArray arry = new JsonParser().parse(strJson).getAsJsonArray();
            for (JsonElement jsonElement : arry) {
                datalist.add(gson.fromJson(jsonElement, cls));
            }
        } catch (Exception e) {
           e.printStackTrace();
        }

        return datalist;
    }

    public  <T> void setDataList(String tag, List<T> datalist) {
        // Both branches clear the whole preferences file before writing, so a file keeps only the
        // last tag written. A null or empty list leaves the file empty, which getDataList reads
        // back as an empty list.
        if (null == datalist || datalist.size() <= 0) {
            editor.clear();
            editor.commit();
            return;
        }

        Gson gson = new Gson();
        String strJson = gson.toJson(datalist);
        editor.clear();
        editor.putString(tag, strJson);
        editor.commit();
    }
}
