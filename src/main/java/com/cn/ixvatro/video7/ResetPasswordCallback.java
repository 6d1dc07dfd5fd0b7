/*
 * Handles the reset-password reply started by ModifyPageClickListener. Code "1" cancels the
 * activity's code countdown and closes the screen. Any other code shows a failure toast and leaves
 * the screen open.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

class ResetPasswordCallback implements Callback.CommonCallback<String> {
    final ModifyPageClickListener presenter;

    ResetPasswordCallback(ModifyPageClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", "" + result);
        JSONObject data = JSON.parseObject(result);
        // Replies without a "code" key change nothing, so the screen stays open.
        if (data.containsKey("code")) {
            if (data.getString("code").equalsIgnoreCase("1")) {
                // The countdown is cancelled before finish so it does not keep ticking after the
                // activity closes.
                this.presenter.activity.codeTimer.cancel();
                this.presenter.activity.finish();
                return;
            }
            Toast.makeText(this.presenter.activity.getApplicationContext(), "重置密码失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onError(Throwable arg0, boolean arg1) {
    }

    @Override
    public void onCancelled(Callback.CancelledException arg0) {
    }
}
