/*
 * Handles the server reply to a nickname change, where the JSON "code" field decides the outcome
 * and the "msg" field is shown as a long toast either way. Only when code equals "1", ignoring
 * case, is the nickname saved under "usernickname" in the private "userinfo" preferences and the
 * activity closed. Error and cancel only log.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

class NicknameUpdateCallback implements Callback.CommonCallback<String> {

    final NickActivity activity;

    NicknameUpdateCallback(NickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        String codestr = jsonObject.getString("code");

        if (codestr.equalsIgnoreCase("1") ) {
            String msg = jsonObject.getString("msg");
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            SharedPreferences pref = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // The stored nickname is the edit field's text at the moment the reply arrives,
            // trimmed of surrounding whitespace; nothing from the reply is used for it.
            editor.putString("usernickname",activity.nickEdit.getText().toString().trim());
            editor.commit();
            activity.finish();
        } else {
            String msg = jsonObject.getString("msg");
            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetLoveInfoJson onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetLoveInfoJson onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetLoveInfoJson onFinished");
    }
}
