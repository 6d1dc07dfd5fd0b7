/*
 * Drives the welcome screen ad. onSuccess copies the first ad's fields, and those of its nested
 * welcome item, into the "welcome" preferences, and onError sets img to "0". onFinished, which
 * follows either of them, reads those preferences back. With no image or no close time it goes on
 * at once through enterMainOrRetry; otherwise it loads the image into adImage and starts a
 * SplashCountDownTimer.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.cn.ixvatro.video7.gson.AdsInfo;
import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.WelcomeItem;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

class WelcomeAdsCallback implements Callback.CommonCallback<String> {
    final WelcomeActivity_bak activity;

    WelcomeAdsCallback(final WelcomeActivity_bak activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        CommonJson<AdsInfo> json = CommonJson.fromJson(content, AdsInfo.class);
        activity.adsList = new ArrayList<>();
        activity.adsList.addAll(json.getList());
        // Only the first ad is used, and an empty list throws here.
        WelcomeItem iid = activity.adsList.get(0).getIid();
        SharedPreferences.Editor editor = activity.getSharedPreferences("welcome", Context.MODE_PRIVATE).edit();
        editor.putString("is_close", activity.adsList.get(0).getIs_close());
        editor.putString("is_show", activity.adsList.get(0).getIs_show());
        editor.putString("link", activity.adsList.get(0).getLink());
        editor.putString("link_type", activity.adsList.get(0).getLink_type());
        editor.putString("is_integral", activity.adsList.get(0).getIs_integral());
        editor.putString("close_time", activity.adsList.get(0).getClose_time());
        editor.putString("ctime", activity.adsList.get(0).getCtime());
        editor.putString("content", activity.adsList.get(0).getContent());
        editor.putString("img", activity.adsList.get(0).getImg());
        editor.putString("show_day", activity.adsList.get(0).getShow_day());
        editor.putString("id", activity.adsList.get(0).getId());
        editor.putString("vid", activity.adsList.get(0).getVid());
        editor.putString("fid", activity.adsList.get(0).getFid());
        editor.putString("tid", activity.adsList.get(0).getTid());
        editor.putString("welid", iid.getId());
        editor.putString("weconteng", iid.getContent());
        editor.putString("wedesc", iid.getDesc());
        editor.putString("webigimg", iid.getBig_img());
        // commit writes synchronously, so the values are stored before onFinished reads them back.
        editor.commit();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json2", "onError" + ex);
        SharedPreferences.Editor editor = activity.getSharedPreferences("welcome", Context.MODE_PRIVATE).edit();
        // Only img is reset here, but "0" in img alone is enough to skip the ad, whatever
        // close_time an earlier run saved.
        editor.putString("img", "0");
        editor.commit();
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json2", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json2", "onFinished");
        SharedPreferences prefs = activity.getSharedPreferences("welcome", Context.MODE_PRIVATE);
        String close_time = prefs.getString("close_time", "0");
        String img = prefs.getString("img", "0");
        // Either value at its default "0" skips the ad, so a launch with no saved ad goes straight
        // on.
        if (img.equalsIgnoreCase("0") || close_time.equalsIgnoreCase("0")) {
            activity.enterMainOrRetry();
        } else {
            activity.closeTime = Integer.parseInt(prefs.getString("close_time", "0"));
            if (activity.closeTime == 0) {
                activity.enterMainOrRetry();
            } else {
                try {
                    // The countdown lasts close_time - 1 seconds plus 1080 ms; for example, a
                    // close_time of 5 gives 4*1000+1080 = 5080 ms, ticking every 1000 ms.
                    int countNum = (activity.closeTime - 1) * 1000 + 1080;
                    activity.adTimer = activity.new SplashCountDownTimer(countNum, 1000L);
                    ImageOptions options = new ImageOptions.Builder().setUseMemCache(true).build();
                    x.image().bind(activity.adImage, img, options);
                    activity.adTimer.start();
                } catch (Exception e) {
                    // A failure while setting up the image or the timer abandons the ad and moves
                    // on through enterMainOrRetry.
                    activity.adTimer.cancel();
                    activity.enterMainOrRetry();
                }
            }
        }
    }
}
