/*
 * Stores one HomePageData per tid as JSON in its own private SharedPreferences file, named from
 * the prefix plus the tid, and reads it back. When nothing is stored yet, it returns a new, empty
 * HomePageData.
 */
package com.cn.ixvatro.video7.homepage;

import android.content.Context;
import android.content.SharedPreferences;

import com.cn.ixvatro.video7.App;
import com.cn.ixvatro.video7.gson.HomePageData;
import com.google.gson.Gson;

public class HomePageCache {
    private final String prefsName;
    private final SharedPreferences prefs;
    private final Gson gson;
    private final String KEY_PREFIX = "KEY_HOMEPAGE";
    private final String DATA_KEY = "homepage_data";

    public HomePageCache(String tid) {
        prefsName = KEY_PREFIX + tid;
        prefs = App.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        gson = new Gson();
    }

    public void save(HomePageData data) {
        // commit() writes synchronously, so the JSON is on disk when save returns.
        prefs.edit().putString(DATA_KEY, gson.toJson(data)).commit();
    }

    public HomePageData load() {
        String data = prefs.getString(DATA_KEY, "");
        if (!data.isEmpty()) {
            return gson.fromJson(data, HomePageData.class);
        } else {
            return new HomePageData();
        }
    }
}
