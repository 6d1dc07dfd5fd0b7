/*
 * Caches the raw movie-type JSON for the channel page and then passes it to the page's handler as
 * message 2. The JSON goes in the bundle under the same key that names the cache entry.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.cn.ixvatro.video7.view.util.CacheStore;

import org.xutils.common.Callback;

// 影片类型的回调对象
class ChannelMovieTypeCallback implements Callback.CommonCallback<String> {
    private final ChannelPageActivity activity;

    ChannelMovieTypeCallback(ChannelPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // Stores the unparsed reply under "ChannelGetMovieTypeJson", the key the bundle below also
        // uses.
        CacheStore.saveObject(this.activity.getApplication(), result, "ChannelGetMovieTypeJson", false);
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("ChannelGetMovieTypeJson", result);
        msg.setData(data);
        // Code 2 marks this message as the movie-type result; the JSON travels in the bundle, not
        // in obj. Errors and cancels only log, so they send no message.
        msg.what = 2;
        this.activity.channelHandler.sendMessage(msg);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetMovieTypeJson onError");
    }

    @Override
    public void onCancelled(CancelledException cex) {
        Log.i("json", "GetMovieTypeJson onCancelled");
    }

    @Override
    public void onFinished() {

        Log.i("json", "GetMovieTypeJson onFinished");
    }
}
