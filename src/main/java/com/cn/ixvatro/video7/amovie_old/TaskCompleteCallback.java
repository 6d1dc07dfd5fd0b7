/*
 * Handles the server reply to reporting a task for the given action. Whatever the outcome,
 * onFinished hides the activity's loading indicator. On code "1", a "look" action shows a toast,
 * resets the user's stored looknum to 0 and records today's day under userId + "looked". A "pl"
 * action only shows a toast.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;

import org.xutils.common.Callback;

class TaskCompleteCallback implements Callback.CommonCallback<String> {

    final VideoDetailActivity activity;

    final String action;

    TaskCompleteCallback(VideoDetailActivity videodetailactivity, String s) {
        this.activity = videodetailactivity;
        this.action = s;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledexception) {
        Log.i("json", "GetMovieDetail onCancelled");
    }

    @Override
    public void onError(Throwable throwable, boolean flag) {
        Log.i("json", "GetMovieDetail onError");
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetMovieDetail onFinished");
        activity.hideLoading();
    }

    @Override
    public void onSuccess(String s) {
        Log.i("json", "addSignin" + s);
        JSONObject jsonobj1 = JSON.parseObject(s);
        // code is read as a string, so a reply without a code field throws NullPointerException.
        // Any code other than "1" does nothing.
        if(jsonobj1.getString("code").equals("1")) {
            if(action.equals("look")) {
                Toast.makeText(activity, "观影任务完成，积分增加", Toast.LENGTH_LONG).show();
                // 保存 用户 观影数量
                SharedPreferences.Editor shareEditor = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit();
                // 重置次数
                shareEditor.putInt(VideoDetailActivity.userId + "looknum", 0).commit();
                // 当天记录
                Date d = new Date();
                // Date's legacy getters give the year minus 1900 and a zero-based month, joined by
                // hyphens without padding. Any reader of "looked" must build the day the same way
                // to match it.
                String dateDay = d.getYear()+"-"+d.getMonth()+"-"+d.getDate();
                shareEditor.putString(VideoDetailActivity.userId + "looked", dateDay).commit();
            } else
            if(action.equals("pl")) {
                Toast.makeText(activity, "评论任务完成，积分增加", Toast.LENGTH_LONG).show();
            }
        }
    }
}
