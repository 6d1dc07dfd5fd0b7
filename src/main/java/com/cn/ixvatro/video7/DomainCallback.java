/*
 * Handles the xUtils reply to the welcome screen's configuration request. On success the JSON is
 * parsed as a LocalCommonJson wrapping ConfigDefault, and four of its values are written to the
 * private "localdefault" preferences. Cancel, error and finish only log, so after a failure the
 * stored values stay as they were.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.cn.ixvatro.video7.gson.ConfigDefault;
import com.cn.ixvatro.video7.gson.LocalCommonJson;

import org.xutils.common.Callback;

class DomainCallback implements Callback.CommonCallback<String>
{
    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json2", "getDomain onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json2", "getDomain onError");
    }

    @Override
    public void onFinished() {
        Log.i("json2", "getDomain onFinished");
    }

    @Override
    public void onSuccess(String result)
    {
        Log.i("str", result);
        LocalCommonJson<ConfigDefault> commonJson = LocalCommonJson.fromJson(result,ConfigDefault.class);

        ConfigDefault configDefault = commonJson.getConfig();

        SharedPreferences mySharedPreferences = activity.getApplicationContext().getSharedPreferences("localdefault", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("isopenmusic",configDefault.getIs_open_music());
        editor.putString("id",configDefault.getId());
        editor.putString("isopendm",configDefault.getIs_open_dm());
        editor.putString("isstart",configDefault.getIs_start());
        // commit writes synchronously and returns only once the values are stored, so readers that
        // run afterwards see them at once.
        editor.commit();
    }

    final WelcomeActivity_bak activity;

    DomainCallback(WelcomeActivity_bak activity)
    {
        this.activity = activity;
    }
}
