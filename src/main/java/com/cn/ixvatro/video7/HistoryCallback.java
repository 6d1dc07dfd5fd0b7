package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.adapter.PersonHisAdapter;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;

import org.xutils.common.Callback;

/**
 * Shows the films the user watched lately on the personal page.
 */
class HistoryCallback implements Callback.CommonCallback<String> {
    final PersonalPageActivity activity;

    HistoryCallback(PersonalPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        CommonJson4List<MyLoveMovieInfo> json = CommonJson4List.fromJson(result, MyLoveMovieInfo.class);
        if (json.getList() != null) {
            PersonalPageActivity.lovedMovies.addAll(json.getList());
        }
        activity.historyAdapter = new PersonHisAdapter(activity, PersonalPageActivity.lovedMovies);
        activity.gridView.setAdapter(activity.historyAdapter);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetHistoryJson onError " + ex);
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
