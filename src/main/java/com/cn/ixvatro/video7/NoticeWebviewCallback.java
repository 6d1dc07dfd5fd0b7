/*
 * Logs each outcome of the notice page's request; on success it also parses the body as JSON and
 * reads its "msg" field.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import org.json.JSONObject;
import org.xutils.common.Callback;

class NoticeWebviewCallback implements org.xutils.common.Callback.CommonCallback<String> {
    final NoticeWebviewActivity activity;

    NoticeWebviewCallback(final NoticeWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        Log.i("json", content + "success");
        // Malformed JSON or a missing "msg" key throws JSONException, which the empty catch
        // discards, so nothing reaches the user.
        try {
            JSONObject obj = new JSONObject(content);
            obj.getString("msg");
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
