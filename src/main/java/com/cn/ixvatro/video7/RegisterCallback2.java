/*
 * Handles the registration reply for RegisterSubmitListener, parsed with fastjson. On code "1" it
 * shows a success toast and calls registerAccount with the activity's phone and password. On any
 * other code it shows the server's "msg" text as a toast.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

class RegisterCallback2 implements Callback.CommonCallback<String> {
    final RegisterSubmitListener host;

    RegisterCallback2(RegisterSubmitListener registerSubmitListener) {
        this.host = registerSubmitListener;
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", "" + result);
        JSONObject data = JSON.parseObject(result);
        // A reply with no "code" key shows nothing.
        if (data.containsKey("code")) {
            String msg = data.getString("msg");
            if (data.getString("code").equalsIgnoreCase("1")) {
                Toast.makeText(this.host.activity.getApplicationContext(), "注册成功", Toast.LENGTH_LONG).show();
                PreRegisterActivity preRegisterActivity = this.host.activity;
                // phone and password are read from the activity when the reply arrives, not when
                // the request was sent.
                preRegisterActivity.registerAccount(preRegisterActivity.phone, this.host.activity.password);
                return;
            }
            Toast.makeText(this.host.activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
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
