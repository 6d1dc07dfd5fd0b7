/*
 * xUtils HTTP callback for home page movie data. On success it sends the response body to
 * HomePageActivity.mainHandler as message 2 under the key "HomeGetHomePageJson". Errors,
 * cancellation and completion are only logged.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.cn.ixvatro.video7.view.util.CacheStore;

import org.xutils.common.Callback;

final class HomePageDataCallback implements Callback.CommonCallback<String> {
    final int requestType;

    HomePageDataCallback(int type) {
        requestType = type;
    }

    @Override
    public void onSuccess(String result) {
        // Only requestType 1 caches the response, under the same key the message Bundle uses.
        // Other types only forward it.
        if (requestType == 1) {
            CacheStore.saveObject(HomePageActivity.appContext, result, "HomeGetHomePageJson", false);
        }
        Log.i("json", "onSuccess" + result);
        Message message = new Message();
        Bundle data = new Bundle();
        data.putString("HomeGetHomePageJson", result);
        message.setData(data);
        message.what = 2;
        // Sending through the handler moves the parsing and list updates onto the handler's
        // thread.
        HomePageActivity.mainHandler.sendMessage(message);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError");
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
