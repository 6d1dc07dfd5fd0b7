/*
 * Receives the movie list reply for MoreHomeInfoActivitybeifen. On success it parses the JSON into
 * MovieItem objects and shows them in the activity's grid; cancel, error and finish are only
 * logged.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.adapter.GridViewAdapter;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieItem;

import java.util.ArrayList;

import org.xutils.common.Callback;

class MoreHomeInfoCallback implements Callback.CommonCallback<String> {
	final MoreHomeInfoActivitybeifen moreActivity;

	MoreHomeInfoCallback(MoreHomeInfoActivitybeifen moreActivity) {
		super();
		this.moreActivity = moreActivity;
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
	public void onSuccess(String result) {
		// Each success gives the grid a new list and a new adapter, so a result replaces earlier
		// ones instead of adding to them. On error the grid keeps what it had.
		CommonJson4List<MovieItem> movieList = CommonJson4List.fromJson(result, MovieItem.class);
		moreActivity.movies = new ArrayList<MovieItem>();
		moreActivity.movies.addAll(movieList.getList());
		moreActivity.gridAdapter = new GridViewAdapter(moreActivity.getApplicationContext(), moreActivity.movies);
		moreActivity.gridView.setAdapter(moreActivity.gridAdapter);
	}
}
