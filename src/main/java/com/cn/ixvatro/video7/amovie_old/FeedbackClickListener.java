/*
 * Opens FeedBackPageActivity from the player view's stored context when the feedback control is
 * clicked. The intent carries no extras.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Intent;
import android.view.View;

import com.cn.ixvatro.video7.FeedBackPageActivity;

/**
 * 反馈按钮监听器，跳转到 FeedBackPageActivity
 */
class FeedbackClickListener implements View.OnClickListener {
    final BDVideoView view;

    FeedbackClickListener(BDVideoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(view.context, FeedBackPageActivity.class);
        view.context.startActivity(intent);
    }
}
