/*
 * Handles the reply to ForgetPageActivity's verification-code request, parsed with fastjson. Code
 * "1", compared ignoring case, shows a success toast. Any other code stops the resend countdown,
 * restores the send label text and colour, and shows a failure toast.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.ixvatro.mala.R;

import org.xutils.common.Callback;

class ForgetCodeCallback implements Callback.CommonCallback<String> {
    final ForgetPageActivity activity;

    ForgetCodeCallback(ForgetPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", "" + result);
        JSONObject data = JSON.parseObject(result);
        // A reply without a "code" key leaves the screen unchanged and the countdown running.
        if (data.containsKey("code")) {
            if (data.getString("code").equalsIgnoreCase("1")) {
                Toast.makeText(this.activity.getApplicationContext(), "获取验证码成功", Toast.LENGTH_LONG).show();
                return;
            }
            // The timer is cancelled and then its finish handling is invoked directly, so the
            // countdown stops and its end-of-countdown work still runs.
            this.activity.sendCodeTimer.cancel();
            this.activity.sendCodeTimer.onFinish();
            // The label text and colour are reset to the idle look so the user can ask for a new
            // code.
            this.activity.sendCodeText.setText("获取验证码");
            ForgetPageActivity forgetPageActivity = this.activity;
            forgetPageActivity.sendCodeText.setTextColor(forgetPageActivity.getResources().getColor(R.color.homeback));
            Toast.makeText(this.activity.getApplicationContext(), "获取验证码失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }

    /**
     * Network errors and cancellation only write a log entry.
     */
    @Override
    public void onError(Throwable arg0, boolean arg1) {
        Log.i("json", "onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException arg0) {
        Log.i("json", "onCancelled");
    }
}
