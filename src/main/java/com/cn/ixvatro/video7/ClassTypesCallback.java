/*
 * Receives the category list for MoreHomeInfoActivity. On success it parses the JSON as
 * ClassTypes, stores the items on the activity and signals the activity's handler with message 0.
 * The other callbacks only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.ClassTypes;
import com.cn.ixvatro.video7.gson.CommonJson;

import java.util.ArrayList;

import org.xutils.common.Callback;

class ClassTypesCallback implements Callback.CommonCallback<String> {
    final MoreHomeInfoActivity activity;

    ClassTypesCallback(MoreHomeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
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
    public void onSuccess(String json) {
        CommonJson hallName = CommonJson.fromJson(json, ClassTypes.class);
        // A new list replaces the old one, so repeated responses do not accumulate. The list is
        // filled before message 0 is sent.
        activity.classTypes = new ArrayList<>();
        activity.classTypes.addAll(hallName.getList());
        activity.handler.sendEmptyMessage(0);
    }
}
