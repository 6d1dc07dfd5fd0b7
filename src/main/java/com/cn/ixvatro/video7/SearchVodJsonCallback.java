/*
 * Parses the xUtils response for the home page as a SerachVod list read from its vod_list field.
 * It shows the first entry's name in HomePageActivity's searchText. Error, cancel and finish only
 * log, leaving the text as it was.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.SerachVod;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

class SearchVodJsonCallback implements Callback.CommonCallback<String> {
    final HomePageActivity activity;

    SearchVodJsonCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        List<SerachVod> vmList = new ArrayList<>();
        CommonJson4List cjson = CommonJson4List.fromJson(s, SerachVod.class);
        vmList.addAll(cjson.getVod_list());
        // Only the entry at index 0 is used; any later results are ignored.
        activity.searchText.setText(vmList.get(0).getVod_name());
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        Log.i("json", "GetMyLoveJson onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        Log.i("json", "GetMyLoveJson onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetMyLoveJson onFinished");
    }
}
