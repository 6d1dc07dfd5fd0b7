/*
 * Shows the server's reply to a request as a toast. On success the "msg" field of the JSON reply
 * is shown whatever the reply's code, and a request error sends the exception message to
 * showError. onFinished only logs, so the loading indicator is left as it is.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

class LoveInfoCallback implements Callback.CommonCallback<String> {
    final VideoDetailActivity activity;

    LoveInfoCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(CancelledException ex) {
        Log.i("json", "GetLoveInfoJson onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.showError(ex.getMessage());
        Log.i("json", "GetLoveInfoJson onError");
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetLoveInfoJson onFinished");
    }

    @Override
    public void onSuccess(String result) {
        // There is no try block here: a body that JSON.parseObject cannot parse throws out of
        // onSuccess, and a missing "msg" gives the toast null text.
        JSONObject jsonObject = JSON.parseObject(result);
        String msg = jsonObject.getString("msg");
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        Log.i("json", "GetLoveInfoJson 添加喜爱视频成功" + msg);
    }
}
