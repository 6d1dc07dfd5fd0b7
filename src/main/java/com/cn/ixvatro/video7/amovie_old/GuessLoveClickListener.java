/*
 * Opens GuessloveActivity for the current film, passing the static vodId as the "vid" extra. The
 * intent's target is resolved through appContext, but the activity starts it.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Intent;
import android.view.View;

import com.cn.ixvatro.video7.GuessloveActivity;

/**
 * 猜你喜欢按钮监听器
 */
class GuessLoveClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    GuessLoveClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("vid",VideoDetailActivity.vodId);
        intent.setClass(VideoDetailActivity.appContext, GuessloveActivity.class);
        activity.startActivity(intent);
    }
}
