/*
 * Handles the reply to an exchange request. With code "1" it gives ExchangActivity three new empty
 * lists and reloads through loadExchanges(1, 10, userId), so ExchangeDataCallback builds the grids
 * again from scratch. Any other code shows the server's message as a toast.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONObject;
import org.xutils.common.Callback;

final class ExchangeListCallback implements org.xutils.common.Callback.CommonCallback<String> {

    @Override
    public void onSuccess(String content) {
        Log.i("json", content + "success");
        try {
            JSONObject obj = new JSONObject(content);
            // A missing "msg" key throws and skips the reload.
            String msg = obj.getString("msg");
            String code = obj.getString("code");
            // The code match ignores case. Malformed JSON or a missing "code" ends in the empty
            // catch and leaves the screen unchanged.
            if (code.equalsIgnoreCase("1")) {
                ExchangActivity.allExchanges = new ArrayList<>();
                ExchangActivity.exchangeList = new ArrayList<>();
                ExchangActivity.noExchangeList = new ArrayList<>();
                ExchangActivity.loadExchanges(1, 10, ExchangActivity.userId);
            } else {
                // A refused exchange, such as one with too few points, shows the server's reason.
                android.widget.Toast.makeText(ExchangActivity.appContext, msg, android.widget.Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError" + ex);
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
