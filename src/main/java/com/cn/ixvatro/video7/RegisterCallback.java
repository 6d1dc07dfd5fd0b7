/*
 * Handles the reply to a registration request for LoginActivity. When the JSON body has "code"
 * equal to "1", it shows the success string and logs in with the activity's phone and password;
 * otherwise it shows the server's "msg". Errors and cancellation do nothing, and onFinished hides
 * the loading indicator in every case.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.ixvatro.mala.R;

import org.xutils.common.Callback;

class RegisterCallback implements Callback.CommonCallback<String> {
    final LoginActivity loginActivity;

    RegisterCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onSuccess(String info) {

        Log.i("json", "" + info);
        JSONObject data = JSON.parseObject(info);

        // A body with no "code" key gives no toast and no login, though onFinished still hides the
        // loading indicator.
        if (data.containsKey("code")) {
            String msg = data.getString("msg");

            if (data.getString("code").equalsIgnoreCase("1")) {
                Toast.makeText(loginActivity.getApplicationContext(), loginActivity.getString(R.string.register_success), Toast.LENGTH_LONG).show();
                loginActivity.login(loginActivity.phone, loginActivity.password);
            } else {
                Toast.makeText(loginActivity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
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
        loginActivity.hideLoading();
    }
}
