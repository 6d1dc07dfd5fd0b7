/*
 * Receives the home slide JSON and posts it to HomePageActivity.mainHandler as message what 0,
 * with the text stored under the bundle key "HomeGetHomeSlideJson". Errors and cancellation fall
 * back to HomePageActivity.showBannerImages.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import org.xutils.common.Callback;

final class HomeSlideCallback2 implements Callback.CommonCallback<String> {
    HomeSlideCallback2() {
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json22222222", "" + result);
        // A fresh Message carries the JSON body in its data bundle rather than in obj.
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("HomeGetHomeSlideJson", result);
        msg.setData(bundle);
        msg.what = 0;
        HomePageActivity.mainHandler.sendMessage(msg);
        Log.i("localinfojson", "localinfojson222" + result);
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }

    @Override
    public void onError(Throwable arg0, boolean arg1) {
        Log.i("json", "onError");
        // Error and cancellation use the same fallback, so a failed request still triggers the
        // banner display.
        HomePageActivity.showBannerImages();
    }

    @Override
    public void onCancelled(Callback.CancelledException arg0) {
        Log.i("json", "onCancelled");
        HomePageActivity.showBannerImages();
    }
}
