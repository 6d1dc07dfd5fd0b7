/*
 * Appends the movies from a successful reply to the guess-love screen's list and refreshes its
 * adapter, then hides the loading view when the request ends.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieItem;

import org.xutils.common.Callback;

class GuessLoveCallback implements Callback.CommonCallback<String> {

    final GuessloveActivity activity;

    GuessLoveCallback(GuessloveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        CommonJson4List list = CommonJson4List.fromJson(json, MovieItem.class);
        Log.e("guesslove", json);
        // Items are added to the existing list, so each reply extends it rather than replacing it.
        activity.movieList.addAll(list.getList());
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetGussLoveJson onError");
    }

    @Override
    public void onCancelled(CancelledException cex) {
        Log.i("json", "GetGussLoveJson onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetGussLoveJson onFinished");

        // Runs at the end of every request, so the loading view goes away on failure or cancel as
        // well.
        activity.loadingLayout.setVisibility(View.GONE);


    }
}
