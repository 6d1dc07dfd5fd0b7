/*
 * Handles the reply to a verification code request on PreRegisterActivity. The body is parsed with
 * fastjson, and a "code" of "1" shows a success toast. Any other code cancels the countdown and
 * restores the send-code label, colour and enabled state so a new request can be made, then shows
 * a failure toast.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.ixvatro.mala.R;

import org.xutils.common.Callback;

class VerifyCodeCallback implements Callback.CommonCallback<String> {
    final PreRegisterActivity activity;

    VerifyCodeCallback(PreRegisterActivity preRegisterActivity) {
        activity = preRegisterActivity;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", "" + result);
        JSONObject json = JSON.parseObject(result);
        // A body without a "code" key leaves the countdown and the send-code button as they are.
        if (json.containsKey("code")) {
            if (json.getString("code").equalsIgnoreCase("1")) {
                Toast.makeText(activity.getApplicationContext(), "\u83B7\u53D6\u9A8C\u8BC1\u7801\u6210\u529F", Toast.LENGTH_LONG).show();
                return;
            }
            // The reset happens only for an explicit non-"1" code, because network failures go to
            // onError, which only logs.
            activity.countDownTimer.cancel();
            activity.sendCodeText.setText("\u83B7\u53D6\u9A8C\u8BC1\u7801");
            activity.sendCodeText.setTextColor(activity.getResources().getColor(R.color.homeback));
            activity.sendCodeLayout.setEnabled(true);
            Toast.makeText(activity.getApplicationContext(), "\u83B7\u53D6\u9A8C\u8BC1\u7801\u5931\u8D25", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }
}
