/*
 * Handles the reply to the password reset POST sent by ForgetPageResetClickListener. On success
 * the body is parsed as JSON, and a code of "1" cancels the send-code countdown and finishes the
 * page. Any other code shows a failure toast. Errors, cancellation and completion are ignored.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

class ForgetPageResetCallback implements Callback.CommonCallback<String> {
    final ForgetPageResetClickListener owner;

    ForgetPageResetCallback(ForgetPageResetClickListener forgetPageResetClickListener) {
        this.owner = forgetPageResetClickListener;
    }

    @Override
    public void onSuccess(String result) {

        Log.i("json", result + "");
        JSONObject json = JSON.parseObject(result);
        // A reply without a code key leaves the page as it is and shows nothing.
        if (json.containsKey("code")) {
            String status = json.getString("code");
            if (status.equalsIgnoreCase("1")) {
                // The countdown is stopped first, so it does not keep running once the page is
                // closed.
                owner.activity.sendCodeTimer.cancel();
                owner.activity.finish();
            } else {
                Toast.makeText(owner.activity.getApplicationContext(), "重置密码失败",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {
    }
}
