/*
 * Shows search results. It parses the reply into movie items, replaces the search page's movieList
 * with a new list of them and binds a new GridViewAdapter to the grid; other outcomes are only
 * logged.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.adapter.GridViewAdapter;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieItem;

import java.util.ArrayList;

import org.xutils.common.Callback;

class SearchResultCallback2 implements org.xutils.common.Callback.CommonCallback<String> {
    final SearchPageActivity activity;

    SearchResultCallback2(final SearchPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        CommonJson4List<MovieItem> json = CommonJson4List.fromJson(content, MovieItem.class);
        // A fresh list and adapter are made for each reply, so results never pile up across
        // searches, and SearchItemClickListener reads the same list the grid shows.
        activity.movieList = new ArrayList<>();
        activity.movieList.addAll(json.getList());
        activity.adapter = new GridViewAdapter(activity.getApplicationContext(), activity.movieList);
        activity.gridView.setAdapter(activity.adapter);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }

}
