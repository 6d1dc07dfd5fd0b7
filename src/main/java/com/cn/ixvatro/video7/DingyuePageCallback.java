/*
 * Handles an xUtils string reply for DingyueActivity. It reads a page address from the JSON and
 * loads it into that activity's web view. Cancel and error are only logged.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import org.json.JSONObject;
import org.xutils.common.Callback;

class DingyuePageCallback  implements Callback.CommonCallback<String> {
    final DingyueActivity activity;

    DingyuePageCallback(DingyueActivity activity) {
        this.activity = activity;
    }

    public void onCancelled(Callback.CancelledException exception) {
        Log.i("json", "GetProtagonJson onCancelled");
    }

    public void onError(Throwable throwable, boolean isOnCallback) {
        Log.i("json", "GetProtagonJson onError" + throwable);
    }

    public void onFinished() {
    }

    /**
     * A reply that is not JSON or that has no page_src throws. The exception is caught and logged,
     * and the web view keeps whatever it showed.
     */
    public void onSuccess(String result) {

        try {
            JSONObject json = new JSONObject(result);
            String pageSrc = json.getString("page_src");
            activity.webView.loadUrl(pageSrc);
        } catch (Exception e) {
            Log.i("json", e + "e");
        }
    }
}
