/*
 * Receives an actor detail reply as a JSON string, parses it into movie items and shows them in
 * the activity's grid. The cancel, error and finish callbacks only log. Only onSuccess changes the
 * activity.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.adapter.GridViewAdapter;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieItem;

import java.util.ArrayList;

import org.xutils.common.Callback;

class ActorListCallback implements Callback.CommonCallback<String> {
    private final ActorDetailActivity activity;

    ActorListCallback(ActorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException arg0) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onError(Throwable arg0, boolean arg1) {
        Log.i("json", "onError");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }

    @Override
    public void onSuccess(String arg0) {
        // The reply is parsed with MovieItem as the element type; getList() must not be null,
        // because addAll below would throw on a null list.
        CommonJson4List<MovieItem> in = CommonJson4List.fromJson(arg0, MovieItem.class);
        this.activity.movies = new ArrayList<MovieItem>();
        this.activity.movies.addAll(in.getList());
        // Each reply gets a new list and a new adapter, so the grid shows only this reply's items
        // and never adds them to older ones.
        this.activity.actorAdapter = new GridViewAdapter(this.activity.getApplicationContext(), this.activity.movies);
        this.activity.gridView.setAdapter(this.activity.actorAdapter);
    }
}
