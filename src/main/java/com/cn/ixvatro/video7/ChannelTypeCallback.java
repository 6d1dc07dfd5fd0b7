/*
 * Handles the xUtils response for the channel-type request on the channel page. A successful body
 * is logged, cached through CacheStore under the key "ChannelGetChannelJson" and passed to the
 * activity's channelHandler as message 1, with the JSON in the bundle under the same key. The
 * shared static loading layout of ChannelPageActivity is hidden on cancel, on error and on finish.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.view.util.CacheStore;

import org.xutils.common.Callback;

class ChannelTypeCallback implements Callback.CommonCallback<String> {
    final ChannelPageActivity channelActivity;
    ChannelTypeCallback(ChannelPageActivity act) {
        channelActivity = act;
    }
    @Override
    public void onSuccess(String result) {
        Log.i("json", "GetMovieTypeJson " + result);
        // The cache is written before the message is sent, so the same JSON is stored even if the
        // handler later fails to parse it.
        CacheStore.saveObject(channelActivity.getApplication(), result, "ChannelGetChannelJson", false);
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("ChannelGetChannelJson", result);
        message.setData(bundle);
        // what = 1 is the code channelHandler must switch on, and the bundle key must match the
        // key it reads.
        message.what = 1;
        channelActivity.channelHandler.sendMessage(message);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetMovieTypeJson onCancelled");
        // gifLayout is static on ChannelPageActivity, so this hides the loading view of whichever
        // instance last set that field.
        ChannelPageActivity.gifLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetMovieTypeJson onError");
        ChannelPageActivity.gifLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetMovieTypeJson onFinished");
        ChannelPageActivity.gifLayout.setVisibility(View.GONE);
    }
}
