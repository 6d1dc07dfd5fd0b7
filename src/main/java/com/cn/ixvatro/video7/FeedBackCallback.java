/*
 * Parses a reply into feedback items, adds them to the feedback page's feedItems list and
 * refreshes its adapter; other outcomes are only logged.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.FeedItem;

import org.xutils.common.Callback;

class FeedBackCallback implements org.xutils.common.Callback.CommonCallback<String> {
    final FeedBackPageActivity activity;

    FeedBackCallback(final FeedBackPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        CommonJson<FeedItem> json = CommonJson.fromJson(result, FeedItem.class);
        // Items are appended to the existing list, so each successful reply adds to what is shown
        // rather than replacing it.
        activity.feedItems.addAll(json.getList());
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }
}
