/*
 * Receives tag search results for SearchResultFragment. Items from the response's vod list are
 * appended to the fragment's results, and the adapter is notified when the list is non-empty. On
 * finish the loading overlay is hidden whatever the outcome; errors and cancellation only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.SerachVod;

import org.xutils.common.Callback;

class SearchResultCallback implements Callback.CommonCallback<String>{
    final SearchResultFragment owner;

    SearchResultCallback(SearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetProtagonJson onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetProtagonJson onError"+ex);
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetProtagonJson onFinished");
        owner.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String json) {
        CommonJson4List hallName = CommonJson4List.fromJson(json, SerachVod.class);
        // Appends rather than replaces, so earlier results stay in the list with the new ones
        // after them.
        owner.results.addAll(hallName.getVod_list());
        // The adapter is notified only when the list holds at least one item after the append.
        if (owner.results != null && owner.results.size() != 0){
            owner.resultAdapter.notifyDataSetChanged();
        }
    }
}
