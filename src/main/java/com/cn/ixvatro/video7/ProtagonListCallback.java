/*
 * Handles the class-type list reply for MoreTypeInfoListActivity. On success, it parses the JSON
 * into ClassTypes, replaces the activity's classTypes with a new list of every entry, then sends
 * empty message 0 to its handler. Errors and cancels only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.gson.ClassTypes;
import com.cn.ixvatro.video7.gson.CommonJson;

import java.util.ArrayList;

import org.xutils.common.Callback;

class ProtagonListCallback implements Callback.CommonCallback<String> {
    final MoreTypeInfoListActivity activity;

    ProtagonListCallback(MoreTypeInfoListActivity paramMoreTypeInfoListActivity) {
        this.activity = paramMoreTypeInfoListActivity;
    }

    public void onCancelled(Callback.CancelledException paramCancelledException) {
        Log.i("json", "GetProtagonJson onCancelled");
    }

    public void onError(Throwable paramThrowable, boolean paramBoolean) {
        Log.i("json", "GetProtagonJson onError");
    }

    public void onFinished() {
        Log.i("json", "GetProtagonJson onFinished");
        // xUtils calls onFinished after success, error or cancel, so the loading layout is hidden
        // whatever the outcome.
        this.activity.loadingLayout.setVisibility(View.GONE);
    }

    public void onSuccess(String paramString) {
        CommonJson localCommonJson = CommonJson.fromJson(paramString, ClassTypes.class);
        this.activity.classTypes = new ArrayList();
        this.activity.classTypes.addAll(localCommonJson.getList());
        this.activity.handler.sendEmptyMessage(0);
    }
}
