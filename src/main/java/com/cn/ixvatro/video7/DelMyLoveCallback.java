/*
 * Receives the server's answer to a request that deletes the selected favorites in
 * MyLovePageActivity. On a success code it replaces the activity's movies with the
 * unselectedMovies the activity kept, rebuilds the adapter in the current edit mode, and returns
 * to normal mode when nothing is left. Errors, cancellation and completion are only logged.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.cn.ixvatro.video7.adapter.MyLoveListViewAdapter;

import java.util.ArrayList;

import org.xutils.common.Callback;

 class DelMyLoveCallback implements Callback.CommonCallback<String> {
    final MyLovePageActivity activity;

    DelMyLoveCallback(MyLovePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The list changes only when the server answers with code "1", that is once it has deleted them.
        if (!"1".equals(JSON.parseObject(result).getString("code"))) {
            return;
        }
        // A new list is created rather than clearing the old one, and a fresh adapter is built
        // over it in the static editMode.
        activity.movies = new ArrayList<>();
        activity.movies.addAll(activity.unselectedMovies);

        activity.adapter = new MyLoveListViewAdapter(activity.getApplicationContext(), activity.movies, MyLovePageActivity.editMode);
        activity.listView.setAdapter(activity.adapter);
        if (activity.movies == null || activity.movies.size() == 0) {
            // With no favorites left, the button text goes back to "编辑" (edit), normal mode is set
            // and the bottom bar is hidden.
            activity.submitText.setText("编辑");
            activity.normalMode = true;
            activity.bottomLayout.setVisibility(View.GONE);
        }

        Log.i("json", "delMyLoveInfo onSuccess");

        Toast.makeText(activity, "删除我的喜欢成功", Toast.LENGTH_LONG).show();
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
