/*
 * Handles the xUtils string response for MoreActorsListActivity. On success it parses the body as
 * a ClassTypes list and puts those entries into a fresh classTypes list on the activity. It then
 * posts an empty message 0 to the activity's handler so the UI work runs there. Error, cancel and
 * finish only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.ClassTypes;
import com.cn.ixvatro.video7.gson.CommonJson;

import java.util.ArrayList;

import org.xutils.common.Callback;

class ActorsJsonCallback implements Callback.CommonCallback<String> {
    final MoreActorsListActivity activity;

    ActorsJsonCallback(MoreActorsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        CommonJson cjson = CommonJson.fromJson(s, ClassTypes.class);
        activity.classTypes = new ArrayList<>();
        activity.classTypes.addAll(cjson.getList());
        // The list is filled before the message is sent, so code handling what 0 sees the new
        // entries.
        activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        Log.i("json", "GetProtagonJson onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        Log.i("json", "GetProtagonJson onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetProtagonJson onFinished");
    }
}
