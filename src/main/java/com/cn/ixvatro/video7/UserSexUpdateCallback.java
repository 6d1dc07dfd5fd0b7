/*
 * Receives the server reply to a sex update. On code "1" it shows the server's msg and saves the
 * activity's current userSex into the userinfo preferences under usersex; any other code only
 * shows msg. Errors, cancellation and the finish step are only logged.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

class UserSexUpdateCallback implements Callback.CommonCallback<String> {
    final UserDetailInfoPageActivity userDetailActivity;
    UserSexUpdateCallback(UserDetailInfoPageActivity mainActivity) {
        userDetailActivity = mainActivity;

    }

    @Override
    public void onSuccess(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        if (jsonObject.getString("code").equalsIgnoreCase("1")) {
            String msg = jsonObject.getString("msg");
            Toast.makeText(userDetailActivity, msg, Toast.LENGTH_LONG).show();
            SharedPreferences.Editor editor = userDetailActivity.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit();
            Log.i("json", userDetailActivity.userSex + "sex");
            // userSex is read when the reply arrives rather than when the request was sent, so
            // this saves whatever value the activity holds at that moment; appending "" turns it
            // into text.
            editor.putString("usersex", userDetailActivity.userSex + "");
            // commit writes synchronously, so the saved sex can be read back as soon as this
            // returns.
            editor.commit();
        } else {
            String msg = jsonObject.getString("msg");
            Toast.makeText(userDetailActivity, msg, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

        // Only logged; the user sees no toast when the request fails.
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
