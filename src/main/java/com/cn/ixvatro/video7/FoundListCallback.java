/*
 * Loads a page of discovery items into FoundPageActivity's static movie list. A refresh replaces
 * the list and builds a new adapter around it before appending. A load-more appends, or marks
 * everything loaded when the page is empty. Every outcome hides the loading layout.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.adapter.FoundListViewAdapter;
import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.MovieItem;

import java.util.ArrayList;

import org.xutils.common.Callback;

// 发现页刷新页面的回调
class FoundListCallback implements Callback.CommonCallback<String> {
    private final FoundPageActivity activity;
    /**
     * True for pull-to-refresh, which starts over; false for loading the next page.
     */
    private final boolean refresh;

    FoundListCallback(FoundPageActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String result) {
        CommonJson requestJson = CommonJson.fromJson(result, MovieItem.class);
        if (refresh) {
            FoundPageActivity.movies.clear();
            // A new list object replaces the cleared one, so the adapter is rebuilt on it below;
            // the old adapter would still hold the old list.
            FoundPageActivity.movies = new ArrayList<>();
        }
        if (refresh) {
            FoundPageActivity.listAdapter = new FoundListViewAdapter(this.activity, FoundPageActivity.movies);
            this.activity.refreshListView.setAdapter(FoundPageActivity.listAdapter);
        }
        // Only a load-more with an empty page shows "all loaded". A refresh with 0 items keeps the
        // new empty list and adapter and just notifies it.
        if (!refresh && requestJson.getList().size() == 0) {
            this.activity.refreshListView.showAllLoaded();
        } else {
            FoundPageActivity.movies.addAll(requestJson.getList());
            FoundPageActivity.listAdapter.notifyDataSetChanged();
        }
        this.activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError");
        this.activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(CancelledException cex) {
        Log.i("json", "onCancelled");
        this.activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
        this.activity.loadingLayout.setVisibility(View.GONE);
    }
}
