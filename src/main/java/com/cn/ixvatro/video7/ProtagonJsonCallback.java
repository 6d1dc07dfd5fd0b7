/*
 * HTTP callback for a class-type list request. On success it parses the JSON into ClassTypes
 * items, replaces the activity's classTypes list with them and sends message 0 to the activity's
 * handler. The cancel, error and finish callbacks only write log lines.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.ClassTypes;
import com.cn.ixvatro.video7.gson.CommonJson;

import java.util.ArrayList;

import org.xutils.common.Callback;

class ProtagonJsonCallback implements Callback.CommonCallback<String> {
    final MoreHomeInfoActivitybeifen activity;

    ProtagonJsonCallback(MoreHomeInfoActivitybeifen activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException ex) {
        Log.i("json", "GetProtagonJson onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetProtagonJson onError");
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetProtagonJson onFinished");
    }

    @Override
    public void onSuccess(String result) {
        CommonJson json = CommonJson.fromJson(result, ClassTypes.class);
        // A new list is built on each success, so earlier results are dropped, not appended to.
        this.activity.classTypes = new ArrayList<>();
        this.activity.classTypes.addAll(json.getList());
        this.activity.handler.sendEmptyMessage(0);
    }
}
