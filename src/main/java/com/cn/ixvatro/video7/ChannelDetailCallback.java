/*
 * Appends one page of movies from a channel detail request to the activity's list and adapter. If
 * the page is empty, it tells the list view that the bottom was reached instead. When a request
 * finishes, it hides the loading animation and shows or hides the central placeholder depending on
 * whether any movies are held.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieItem;

import org.xutils.common.Callback;

// 频道详情页请求数据的回调对象
class ChannelDetailCallback implements Callback.CommonCallback<String> {
    private final ChannelDetailPageActivity activity;

    ChannelDetailCallback(ChannelDetailPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        CommonJson4List requestJson = CommonJson4List.fromJson(result, MovieItem.class);
        // An empty page means there is no more data, so nothing is appended.
        if (requestJson.getList().size() == 0) {
            this.activity.listView.showBottomReached();
        } else {
            this.activity.movies.addAll(requestJson.getList());
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError");
    }

    @Override
    public void onCancelled(CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
        this.activity.gifLayout.setVisibility(View.GONE);
        // The placeholder is visible only when the movie list is null or empty, for example when
        // the very first page came back empty or failed.
        if (this.activity.movies != null && this.activity.movies.size() != 0) {
            this.activity.centerLayout.setVisibility(View.GONE);
        } else {
            this.activity.centerLayout.setVisibility(View.VISIBLE);
        }
    }
}
