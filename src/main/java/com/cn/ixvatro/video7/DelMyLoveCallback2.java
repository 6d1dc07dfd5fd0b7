/*
 * Handles the server's reply to deleting saved entries on the history page. On a success code it
 * rebuilds the shown list from the activity's keptList and swaps in a fresh adapter. Once nothing
 * is left, it leaves edit mode by resetting the button and hiding the bottom bar. Errors and
 * cancellation are only logged.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.cn.ixvatro.video7.adapter.HisListViewAdapter;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;

import java.util.ArrayList;

import org.xutils.common.Callback;

class DelMyLoveCallback2 implements org.xutils.common.Callback.CommonCallback<String> {
    final HistoryPageActivity activity;

    DelMyLoveCallback2(final HistoryPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The list changes only when the server answers with code "1", that is once it has deleted them.
        if (!"1".equals(JSON.parseObject(result).getString("code"))) {
            return;
        }
        // A new list and a new adapter replace the old ones, and the adapter gets the shared
        // static editMode flag so its rows are drawn in the current mode.
        activity.movieList = new ArrayList<MyLoveMovieInfo>();
        activity.movieList.addAll(activity.keptList);
        activity.adapter = new HisListViewAdapter(activity.getApplicationContext(), activity.movieList, HistoryPageActivity.editMode, activity);
        activity.refreshListView.setAdapter(activity.adapter);
        // resetPending is set here only when the list ended empty, together with the edit button
        // going back to its "编辑" (Edit) label.
        if (activity.movieList == null || activity.movieList.size() == 0) {
            activity.editButton.setText("编辑");
            activity.resetPending = true;
            activity.bottomLayout.setVisibility(View.GONE);
        }
        Log.i("json", "delMyLoveInfo onSuccess");
        Toast.makeText(activity, "删除播放记录成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "delMyLoveInfo onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "delMyLoveInfo onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "delMyLoveInfo onFinished");
    }
}
