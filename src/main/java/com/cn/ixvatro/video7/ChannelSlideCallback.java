/*
 * Handles the response of the channel page's slide request. A successful JSON body is cached, the
 * page is flagged as loaded, and the body is handed to the page's handler. An error or a cancel
 * starts the banner load again.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.cn.ixvatro.video7.view.util.CacheStore;

import org.xutils.common.Callback;

class ChannelSlideCallback implements Callback.CommonCallback<String> {
    final ChannelPageActivity activity;

    ChannelSlideCallback(ChannelPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        Log.i("json", "" + json);


        // The same key names the cache entry and the bundle entry below, so either reader finds
        // the body under one name.
        CacheStore.saveObject(activity.getApplication(), json, "ChannelGetHomeSlideJson", false);
        activity.dataLoaded = true;
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("ChannelGetHomeSlideJson", json);
        msg.setData(data);
        msg.what = 0;
        activity.channelHandler.sendMessage(msg);


    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError");
        activity.loadBanners();   //当加载错误时重新加载
    }

    @Override
    public void onCancelled(CancelledException cex) {
        Log.i("json", "onCancelled");
        activity.loadBanners();
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }


}
