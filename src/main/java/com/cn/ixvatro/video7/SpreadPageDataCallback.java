/*
 * Receives the xUtils response for SpreadPageActivity. On success it parses a Generalize list,
 * stores it in generalizeList, and logs the raw body followed by "getapp". It then builds a
 * SpreadPageListViewAdapter from that list, keeps it in activity.adapter and attaches it to the
 * list view. Error, cancel and finish only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.adapter.SpreadPageListViewAdapter;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.Generalize;

import java.util.ArrayList;

import org.xutils.common.Callback;

class SpreadPageDataCallback implements Callback.CommonCallback<String> {
    final SpreadPageActivity activity;

    SpreadPageDataCallback(SpreadPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        CommonJson4List commonJson4List = CommonJson4List.fromJson(s, Generalize.class);
        activity.generalizeList = new ArrayList<>();
        // The list returned by the parser replaces the one made on the line before, and both the
        // adapter and the activity field refer to it.
        activity.generalizeList = commonJson4List.getList();
        Log.i("json", s + "getapp");
        activity.adapter = new SpreadPageListViewAdapter(activity, activity.generalizeList);
        activity.listView.setAdapter(activity.adapter);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        Log.i("json", "GetGussLoveJson onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        Log.i("json", "GetGussLoveJson onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetGussLoveJson onFinished");
    }
}
