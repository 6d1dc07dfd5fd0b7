/*
 * Handles the class-type list reply for MoreTypeInfoActivity. On success, it parses the JSON into
 * ClassTypes and gives the activity a new classTypes list holding every parsed entry. Only then
 * does it send empty message 0 to the activity's handler, so the handler reads the filled list.
 * Errors, cancels and finish only log, leaving classTypes unchanged.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.ClassTypes;
import com.cn.ixvatro.video7.gson.CommonJson;

import java.util.ArrayList;

import org.xutils.common.Callback;

class ProtagonCallback implements Callback.CommonCallback<String> {
    final MoreTypeInfoActivity activity;

    ProtagonCallback(MoreTypeInfoActivity paramMoreTypeInfoActivity) {
        this.activity = paramMoreTypeInfoActivity;
    }

    public void onCancelled(Callback.CancelledException paramCancelledException) {
        Log.i("json", "GetProtagonJson onCancelled");
    }

    public void onError(Throwable paramThrowable, boolean paramBoolean) {
        Log.i("json", "GetProtagonJson onError");
    }

    public void onFinished() {
        Log.i("json", "GetProtagonJson onFinished");
    }

    public void onSuccess(String paramString) {
        CommonJson localCommonJson = CommonJson.fromJson(paramString, ClassTypes.class);
        this.activity.classTypes = new ArrayList();
        this.activity.classTypes.addAll(localCommonJson.getList());
        this.activity.handler.sendEmptyMessage(0);
    }
}
