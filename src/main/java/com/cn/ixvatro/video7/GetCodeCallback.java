/*
 * Handles the reply to a verification-code request on the login screen. A code other than "1"
 * stops the countdown, restores the send button's text, color and clickability, and shows a
 * failure toast. A code of "1" shows a success toast. Errors and cancels are only logged.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.ixvatro.mala.R;

import org.xutils.common.Callback;

class GetCodeCallback implements Callback.CommonCallback<String> {

    final LoginActivity activity;

    GetCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        Log.i("json", "" + json);
        JSONObject jObject = JSON.parseObject(json);

        // A reply without a code key changes nothing and leaves the countdown running.
        if (jObject.containsKey("code")) {
            String num = jObject.getString("code");
            if (!num.equalsIgnoreCase("1")) {
                activity.sendCodeTimer.cancel();
                activity.sendCodeTv.setText("获取验证码");
                activity.sendCodeTv.setTextColor(activity.getResources().getColor(R.color.homeback));
                activity.sendCodeLayout.setEnabled(true);
                Toast.makeText(activity.getApplicationContext(), "获取验证码失败", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity.getApplicationContext(), "获取验证码成功", Toast.LENGTH_LONG).show();
            }


        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError");
    }

    @Override
    public void onCancelled(CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }


}
