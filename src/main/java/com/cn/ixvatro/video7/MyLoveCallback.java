/*
 * Handles pages of the favourites list for MyLovePageActivity. Each non-empty page is appended to
 * the activity's movies list and the adapter is notified. An empty page or an error resets the
 * list view's loading state. On finish, the empty layout is shown when no movies are held, and the
 * loading layout is hidden.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;

import org.xutils.common.Callback;

class MyLoveCallback implements Callback.CommonCallback<String> {
    final MyLovePageActivity activity;

    MyLoveCallback(MyLovePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetMyLoveJson onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetMyLoveJson onError");
        activity.listView.resetLoadingState();
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetMyLoveJson onFinished");
        // The check uses the whole accumulated list, not just this page, so an empty later page
        // keeps earlier items on screen.
        if (activity.movies == null || activity.movies.size() == 0){
            activity.emptyLayout.setVisibility(View.VISIBLE);
        }else {
            activity.emptyLayout.setVisibility(View.GONE);
        }
        activity.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String json) {
        CommonJson4List hallName = CommonJson4List.fromJson(json, MyLoveMovieInfo.class);
        // An empty page adds nothing; resetting the loading state ends the load-more attempt
        // instead of notifying the adapter.
        if (hallName.getList().size() == 0){
            activity.listView.resetLoadingState();
        }else {
            activity.movies.addAll(hallName.getList());
            activity.adapter.notifyDataSetChanged();
        }
    }
}
