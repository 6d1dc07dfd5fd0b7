/*
 * Handles the server reply to a playback-related request from the video detail screen. On success
 * it parses the JSON with fastjson: a "code" of "1" calls playOrStopForNetwork on the activity,
 * and any other code shows the reply's "msg" as a long toast. A request error passes the exception
 * message to showError. onFinished hides the activity's loading indicator.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

class AddLookLogCallback implements Callback.CommonCallback<String> {
    final VideoDetailActivity activity;

    AddLookLogCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(CancelledException ex) {
        Log.i("json", "AddLookLog onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.showError(ex.getMessage());
        Log.i("json", "AddLookLog onError" + ex);
    }

    @Override
    public void onFinished() {
        Log.i("json", "AddLookLog onFinished");
        activity.hideLoading();
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", "AddLookLog onSuccess" + result);
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            String msg = jsonObject.getString("msg");
            String getCode = jsonObject.getString("code");
            // The code is read as a string and compared ignoring case. A reply without "code"
            // gives null from getString, so this call throws; the catch below only prints and logs
            // it.
            if (getCode.equalsIgnoreCase("1")) {
                if (activity.vodTitle.length() > 15) {
                    VideoDetailActivity.isStart.equalsIgnoreCase("0");
                } else {
                    VideoDetailActivity.isStart.equalsIgnoreCase("0");
                }
                activity.playOrStopForNetwork();
            } else {
                Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("json", "AddLookLog onSuccess" + e.getMessage());
        }
    }
}
