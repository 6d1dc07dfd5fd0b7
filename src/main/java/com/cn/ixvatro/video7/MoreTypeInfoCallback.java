/*
 * Handles the string response of an xUtils request for a movie list. On success it parses the JSON
 * into MovieItem objects and fills the activity's grid with them. Error, cancel and finish only
 * log under the "json" tag.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.adapter.GridViewAdapter;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieItem;

import java.util.ArrayList;

import org.xutils.common.Callback;

class MoreTypeInfoCallback implements Callback.CommonCallback<String> {
    final MoreTypeInfoActivity activity;

    MoreTypeInfoCallback(MoreTypeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {

        CommonJson4List sevenMovie = CommonJson4List.fromJson(result, MovieItem.class);

        // A fresh list and adapter are built on every success, so a repeated response replaces the
        // grid contents rather than appending to them.
        activity.movies = new ArrayList<MovieItem>();
        activity.movies.addAll(sevenMovie.getList());
        activity.gridAdapter = new GridViewAdapter(activity.getApplicationContext(), activity.movies);
        activity.gridView.setAdapter(activity.gridAdapter);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError" );
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "onCancelled" );
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished" );
    }
}
