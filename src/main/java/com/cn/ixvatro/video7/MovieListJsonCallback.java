/*
 * Receives the xUtils string response for MoreHomeInfoActivity's movie grid. On success it parses
 * a MovieItem list and copies it into a new movies list. It then sets a fresh GridViewAdapter
 * built from that list on the grid, replacing any earlier adapter. Error, cancel and finish only
 * log under the json tag.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.adapter.GridViewAdapter;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieItem;

import java.util.ArrayList;

import org.xutils.common.Callback;

class MovieListJsonCallback implements Callback.CommonCallback<String> {
    final MoreHomeInfoActivity activity;

    MovieListJsonCallback(MoreHomeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        CommonJson4List cjson = CommonJson4List.fromJson(s, MovieItem.class);
        // A new list is built on every response, so MoreInfoItemClickListener always indexes the
        // latest results.
        activity.movies = new ArrayList<>();
        activity.movies.addAll(cjson.getList());
        activity.gridAdapter = new GridViewAdapter(activity.getApplicationContext(), activity.movies);
        activity.gridView.setAdapter(activity.gridAdapter);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        Log.i("json", "onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }
}
