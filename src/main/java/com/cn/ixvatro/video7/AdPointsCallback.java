/*
 * Handles the server reply to an ad-points request made for WelcomeActivity_bak. A reply whose
 * code field is "1" shows a long toast saying points were added. Errors, cancellation and
 * completion are only logged.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

class AdPointsCallback implements Callback.CommonCallback<String> {
    final WelcomeActivity_bak activity;

    AdPointsCallback(WelcomeActivity_bak activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", "addSignin" + result);
        // The reply must be a JSON object with a "code" field. Without it, getString returns null
        // and the equals call throws.
        JSONObject jsonObject = JSON.parseObject(result);
        if (jsonObject.getString("code").equals("1")) {
            Toast.makeText(activity, "广告任务完成，积分增加", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetMovieDetail onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetMovieDetail onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetMovieDetail onFinished");
    }
}
