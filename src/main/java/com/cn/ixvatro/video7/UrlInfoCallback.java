/*
 * Handles a play URL reply for the personal page. When the reply code is "1", it parses the a_url
 * value into a Uri and starts an ACTION_VIEW intent, so any app that can handle that address opens
 * it. An error, a cancel or any other code only logs.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.UrlInfo;

import org.xutils.common.Callback;

class UrlInfoCallback implements Callback.CommonCallback<String> {
    private final PersonalPageActivity activity;

    UrlInfoCallback(PersonalPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException arg0) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onError(Throwable arg0, boolean arg1) {
        System.out.println(arg0.getMessage());
        Log.i("json", "onError" + arg0.getMessage() + arg0.getLocalizedMessage() + arg1
        );
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }

    @Override
    public void onSuccess(String arg0) {
        Log.i("json", "" + arg0);
        CommonJson<UrlInfo> json = CommonJson.<UrlInfo>fromJson(arg0,
                UrlInfo.class);
        // urlInfo is used before the code is checked, so a reply without info throws here,
        // whatever its code.
        UrlInfo urlInfo = json.getInfo();
        String play_url = urlInfo.getA_url();
        Log.i("json", "" + urlInfo.getA_url());
        if (json.getCode().equalsIgnoreCase("1")) {
            Intent intent = new Intent();
            /* 意图：调用系统 */
            intent.setAction(Intent.ACTION_VIEW);
            /* 设置播放地址的URL */
            Uri uri = Uri.parse(play_url);
            intent.setData(uri);
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // URI.
            this.activity.startActivity(intent);
        }

    }
}
