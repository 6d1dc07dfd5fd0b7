/*
 * Handles the response of an xUtils HTTP string request for the web activity it is given. On
 * success it parses the body as JSON, and when "code" equals "1" (ignoring case) and an "info"
 * field exists, it loads that field as an HTML page into the activity's web view. Error, cancel
 * and finish only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

class DeviceInfoCallback implements Callback.CommonCallback<String> {
    final UserProtocolWebviewActivity webActivity;

    DeviceInfoCallback(UserProtocolWebviewActivity userProtocolWebviewActivity) {
        webActivity = userProtocolWebviewActivity;
    }

    @Override
    public void onSuccess(String info) {
        Log.i("json", info + "getDeviceInfo");
        JSONObject data = JSON.parseObject(info);
        String code = data.getString("code");
        if (code.equalsIgnoreCase("1")) {
            if (data.containsKey("info")) {
                String infos = data.getString("info");
                // A null base URL and null history URL load the string as a standalone HTML
                // document, decoded as UTF-8.
                webActivity.webView.loadDataWithBaseURL(null, infos, "text/html", "UTF-8", null);
            }

        }

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        System.out.println(ex.getMessage());
        Log.i("json", "getDeviceInfo onError" + ex.getMessage()+ex.getLocalizedMessage()+isOnCallback);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "getDeviceInfo onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "getDeviceInfo onFinished");
    }
}
