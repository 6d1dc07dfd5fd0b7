/*
 * Handles the home slide response. On success it caches the raw JSON via CacheStore and posts it
 * to HomePageActivity.mainHandler as message 0. On cancellation or error it calls
 * HomePageActivity.showBannerImages instead. It uses only static members of HomePageActivity and
 * keeps no state.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.cn.ixvatro.video7.view.util.CacheStore;

import org.xutils.common.Callback;

final class HomeSlideCallback implements Callback.CommonCallback<String> {
    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "onCancelled");
        HomePageActivity.showBannerImages();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError");
        HomePageActivity.showBannerImages();
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }

    @Override
    public void onSuccess(String locals) {
        Log.i("json22222222", "" + locals);
        // The cache key and the Bundle key below are the same string, "HomeGetHomeSlideJson".
        // Whoever reads either one must use that key.
        CacheStore.saveObject(HomePageActivity.appContext, locals, "HomeGetHomeSlideJson",
                false);
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("HomeGetHomeSlideJson", locals);
        message.setData(bundle);
        message.what = 0;
        HomePageActivity.mainHandler.sendMessage(message);
        Log.i("localinfojson", "localinfojson222" + locals);
    }
}
