/*
 * Handles the server list fetched by the welcome screen. It stores the parsed URLs on the activity
 * and shuffles them unless random is "0". It then saves the final order under "jsonFromTxt"
 * through ListDataSave and tells urlHandler to go on with message what=2, arg1=0. Errors and
 * cancellation are only logged, so no message is sent in those cases.
 */
package com.cn.ixvatro.video7;

import android.os.Message;
import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.UrlTxt;
import com.cn.ixvatro.video7.mycaching.ListDataSave;

import java.util.Collections;

import org.xutils.common.Callback;

class UrlTxtCallback implements org.xutils.common.Callback.CommonCallback<String> {
    final WelcomeActivity_bak activity;

    UrlTxtCallback(final WelcomeActivity_bak activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        //请求获取域名成功
        CommonJson4List<UrlTxt> json = CommonJson4List.fromJson(content, UrlTxt.class);
        activity.urlList = json.getUrlList();
        Log.i("urlTxtsgetRandom", "urlTxtsgetRandom" + json.getRandom());
        // Both branches log the list. The shuffle branch logs it before and after shuffling, so
        // the log shows the new order. A null random value throws here.
        if (json.getRandom().equalsIgnoreCase("0")) {
            activity.logUrls(activity.urlList);
        } else {
            activity.logUrls(activity.urlList);
            Collections.shuffle(activity.urlList);
            activity.logUrls(activity.urlList);
        }
        ListDataSave dataSave = new ListDataSave(activity.getApplicationContext(), "jsonFromTxt");
        dataSave.setDataList("jsonFromTxt", activity.urlList);
        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = 0;
        activity.urlHandler.sendMessage(msg);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json2", "getJsonFromTxt onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json2", "getJsonFromTxt onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json2", "getJsonFromTxt onFinished");
    }
}
