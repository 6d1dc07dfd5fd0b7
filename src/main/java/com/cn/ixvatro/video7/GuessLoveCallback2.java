/*
 * Receives the notice list for MainActivity. The JSON is parsed as a CommonJson4List of
 * Noticeitem, and the parsed list becomes activity.noticeItems. When at least one notice arrives,
 * message 1 is posted to the activity's updateHandler with a one-second delay; an empty list posts
 * nothing. Cancel, error and finish only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.Noticeitem;

import java.util.ArrayList;

import org.xutils.common.Callback;

class GuessLoveCallback2 implements Callback.CommonCallback<String>
{
    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetGussLoveJson onCancelled");

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetGussLoveJson onError");

    }

    @Override
    public void onFinished() {

        Log.i("json", "GetGussLoveJson onFinished");
    }

    @Override
    public void onSuccess(String result)
    {
        CommonJson4List<Noticeitem> commonJson = CommonJson4List.fromJson(result,Noticeitem.class);
        activity.noticeItems = new ArrayList<Noticeitem>();
        activity.noticeItems = commonJson.getList();

        Log.i("notice",activity.noticeItems + "noticeinfos");


        // size() is called on whatever getList returned, so the parsed reply must carry a list
        // rather than null.
        if(activity.noticeItems.size() > 0)
            activity.updateHandler.sendEmptyMessageDelayed(1, 1000);

    }

    final MainActivity activity;

    GuessLoveCallback2(MainActivity activity)
    {
        this.activity = activity;
    }
}
