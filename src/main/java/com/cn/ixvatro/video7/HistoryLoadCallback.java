/*
 * Receives the history list response for HistoryPageActivity and appends the parsed
 * MyLoveMovieInfo items to the activity's list. It then shows or hides the empty placeholder.
 * Success and error both end the pull-to-refresh animation. onFinished checks again whether the
 * list is empty and hides the loading layout.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;

import java.util.List;

import org.xutils.common.Callback;

class HistoryLoadCallback implements Callback.CommonCallback<String> { final HistoryPageActivity activity;
        HistoryLoadCallback(HistoryPageActivity activity1){
            activity = activity1;
        }

        @Override
        public void onSuccess(String s) {
            CommonJson4List myListJson = CommonJson4List.fromJson(s, MyLoveMovieInfo.class);
            // Items are appended rather than replaced, so a reload that does not clear movieList
            // first repeats the earlier rows.
            activity.movieList.addAll(myListJson.getList());
            List<MyLoveMovieInfo> movieList = activity.movieList;
            if (movieList == null || movieList.size() == 0 ){
                activity.emptyLayout.setVisibility(View.VISIBLE);
            }else {
                activity.adapter.notifyDataSetChanged();
                activity.emptyLayout.setVisibility(View.GONE);
            }
            activity.refreshListView.onRefreshFinished();

        }

        @Override
        public void onError(Throwable throwable, boolean b) {
            Log.i("json","GetProtagonJson onError" + throwable);
            activity.refreshListView.onRefreshFinished();
        }

        @Override
        public void onCancelled(CancelledException e) {
            Log.i("json","GetProtagonJson onCancelled");
        }

        @Override
        public void onFinished() {
            // This runs after success and after error, so the empty view is decided again here
            // even when the request failed and the list kept its old contents.
            Log.i("json","GetProtagonJson onFinished");
            List<MyLoveMovieInfo> movieList = activity.movieList;
            if (movieList == null || movieList.size() == 0 ){
                activity.emptyLayout.setVisibility(View.VISIBLE);
            }else {
                activity.emptyLayout.setVisibility(View.GONE);
            }
            activity.loadingLayout.setVisibility(View.GONE);
        }
    }
