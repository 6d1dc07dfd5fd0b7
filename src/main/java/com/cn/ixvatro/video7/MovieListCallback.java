/*
 * Applies one page of movie results to MoreTypeInfoListActivity. isRefresh, set at construction,
 * decides whether the activity's movies list is cleared before the page is added. During a
 * load-more, an empty page tells the list view that everything is loaded. onFinished hides the
 * loading layout and shows the center layout only when no movies are held.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieItem;

import org.xutils.common.Callback;

class MovieListCallback implements Callback.CommonCallback<String> {

    final MoreTypeInfoListActivity activity;

    final boolean isRefresh;

    MovieListCallback(MoreTypeInfoListActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
        activity.loadingLayout.setVisibility(View.GONE);
        if (null == activity.movies || activity.movies.size() == 0) {
            activity.centerLayout.setVisibility(View.VISIBLE);
        } else {
            activity.centerLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void onSuccess(String result) {
        CommonJson4List<MovieItem> movieResult = CommonJson4List.fromJson(result, MovieItem.class);
        if (isRefresh) {
            // Because clearing happens before the empty check, a refresh that returns nothing
            // leaves the list empty and refreshes the adapter, and onFinished then shows the
            // center layout.
            activity.movies.clear();
        }

        // 加载更多时没有新数据
        if (!isRefresh && movieResult.getList().size() == 0) {
            activity.listView.showAllLoaded();
        } else {
            activity.movies.addAll(movieResult.getList());
            activity.adapter.notifyDataSetChanged();
        }


    }
}
