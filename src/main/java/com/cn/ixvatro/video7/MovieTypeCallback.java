/*
 * Handles the movie type reply for HomeFragmentActivity_bak. The raw JSON is cached through
 * CacheStore under "HomeGetMovieTypeJson". It is then sent to the activity's messageHandler as
 * message 1, with the JSON in the data bundle under the same key. Parsing is left to the handler,
 * and cancel, error and finish only log.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.cn.ixvatro.video7.view.util.CacheStore;

import org.xutils.common.Callback;

class MovieTypeCallback implements Callback.CommonCallback<String> {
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
            // 缓存结果，再交给界面处理
            CacheStore.saveObject(activity.getApplication(), result, "HomeGetMovieTypeJson", false);

            Log.e("NewIndexTeype", result);
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("HomeGetMovieTypeJson", result);
            msg.setData(bundle);
            msg.what = 1;
            // sendMessage only queues the message, so the handler processes it later on its own
            // looper rather than inside this callback.
            activity.messageHandler.sendMessage(msg);

        }


    final HomeFragmentActivity_bak activity;

    MovieTypeCallback(HomeFragmentActivity_bak activity)
    {
        this.activity = activity;
    }
}
