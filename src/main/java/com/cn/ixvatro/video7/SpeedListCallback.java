/*
 * Handles the response of a request for speed list items. On success it parses the JSON into
 * SpeedListItem objects, caches them through ListDataSave under "speedlist"/"speedlistdetail",
 * hands the same list to the activity, and copies page settings from the same JSON into the
 * private "userinfo" preferences. Error, cancel and finish only log under "json2".
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.SpeedListItem;
import com.cn.ixvatro.video7.mycaching.ListDataSave;

import org.xutils.common.Callback;

class SpeedListCallback implements Callback.CommonCallback<String> {

    final WelcomeActivity_bak activity;

    SpeedListCallback(WelcomeActivity_bak activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The response is parsed twice: once here into typed list items, and once below as a
        // generic JSONObject to read the top-level settings fields.
        CommonJson4List sevenMovie = CommonJson4List.fromJson(result, SpeedListItem.class);
        ListDataSave dataSave = new ListDataSave(activity.getApplicationContext(), "speedlist");
        dataSave.setDataList("speedlistdetail", sevenMovie.getList());
        activity.speedList = sevenMovie.getList();

        final SharedPreferences pref = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        JSONObject jsonObject = JSON.parseObject(result);
        SharedPreferences.Editor editor = pref.edit();

        String login_bg = jsonObject.getString("login_bg");//登录页面背景图片地址
        String register_bg = jsonObject.getString("register_bg");//注册页面背景图片地址
        String share_msg = jsonObject.getString("share_msg");//分享提示
        // Defaults to "2" when the reply has no slideshow_time key. A key that is present
        // overrides the default even when its value is null, in which case null is stored.
        String slideshow_time = "2";//轮播时间间隔

        if(jsonObject.containsKey("slideshow_time"))
            slideshow_time = jsonObject.getString("slideshow_time");

        editor.putString("login_bg", login_bg);
        editor.putString("register_bg", register_bg);
        editor.putString("share_msg", share_msg);
        editor.putString("slideshow_time", slideshow_time);
        editor.commit();

        if ( activity.domainReady)
        {
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json2", "getSpeedList onError" );
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json2", "getSpeedList onCancelled" );
    }

    @Override
    public void onFinished() {
        Log.i("json2", "getSpeedList onFinished" );
    }
}
