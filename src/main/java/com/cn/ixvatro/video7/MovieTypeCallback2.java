/*
 * xUtils callback for the home page movie type request. A successful body is cached and then sent
 * to HomePageActivity.mainHandler as message 1 under "HomeGetMovieTypeJson", the key that message
 * 1 in HomeMessageHandler2 reads. Failures and cancellation are only logged.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.cn.ixvatro.video7.view.util.CacheStore;

import org.xutils.common.Callback;

class MovieTypeCallback2 implements Callback.CommonCallback<String> {
    final HomePageActivity activity;

    MovieTypeCallback2(HomePageActivity homePageActivity) {
        activity = homePageActivity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetMovieTypeJson onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetMovieTypeJson onError");
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetMovieTypeJson onFinished");
    }

    @Override
    public void onSuccess(String result) {
        // Every success is cached before the message is sent, using the application context rather
        // than the activity.
        CacheStore.saveObject(activity.getApplication(), result, "HomeGetMovieTypeJson", false);
        Log.e("NewIndexTeype", result);
        Message message = new Message();
        Bundle data = new Bundle();
        data.putString("HomeGetMovieTypeJson", result);
        message.setData(data);
        message.what = 1;
        HomePageActivity.mainHandler.sendMessage(message);
    }
}
