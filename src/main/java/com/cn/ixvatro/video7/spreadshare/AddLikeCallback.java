/*
 * Handles the response to the POST that SpreadSharePageActivity sends when its spread_iv1 layout
 * is clicked. The body is parsed as a JSON object, and when it has a "code" key its "msg" value is
 * shown as a long toast on the application context; a body without "code" shows nothing. Errors,
 * cancellation and completion are only logged under the "json" tag.
 */
package com.cn.ixvatro.video7.spreadshare;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

class AddLikeCallback implements Callback.CommonCallback<String> {
    final SpreadSharePageActivity activity;

    AddLikeCallback(SpreadSharePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        Log.i("json", "AddLikeInfo " + s);
        JSONObject result = JSON.parseObject(s);
        if (result.containsKey("code")) {
            String code = result.getString("code");
            String msg = result.getString("msg");
            // Code "1" and every other code lead to the same toast of msg.
            if (code.equalsIgnoreCase("1")) {
                Toast.makeText(this.activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        Log.i("json", "AddLikeInfo onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        Log.i("json", "AddLikeInfo onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "getVodLikeInfo onFinished");
    }
}
