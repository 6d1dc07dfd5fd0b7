/*
 * Fills the grid of MoreHomeItemAcitivity from a network reply. The JSON is parsed into MovieItem
 * records, which are stored in a fresh movies list on the activity and bound to the grid through a
 * new GridViewAdapter. Other outcomes only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.adapter.GridViewAdapter;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieItem;

import java.util.ArrayList;

import org.xutils.common.Callback;

class MoreHomeItemCallback implements Callback.CommonCallback<String> {
    private MoreHomeItemAcitivity moreHomeItemActivity;

    MoreHomeItemCallback(MoreHomeItemAcitivity moreHomeItemActivity) {
        this.moreHomeItemActivity=moreHomeItemActivity;
    }

    @Override
    public void onSuccess(String result) {
        final CommonJson4List<MovieItem> HomeJson = CommonJson4List.fromJson(result, MovieItem.class);
        // A new list is made on each success, so earlier items are dropped. The click listener
        // reads this same field by position, so it must stay the list the adapter shows.
        moreHomeItemActivity.movies = new ArrayList<MovieItem>();
        moreHomeItemActivity.movies.addAll(HomeJson.getList());
        // The adapter is built with the application context rather than the activity.
        moreHomeItemActivity.gridAdapter = new GridViewAdapter(moreHomeItemActivity.getApplicationContext(), moreHomeItemActivity.movies);
        moreHomeItemActivity.gridView.setAdapter(moreHomeItemActivity.gridAdapter);
    }
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json","onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json","onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json","onFinished");
    }
}
