/*
 * Handles the send button on the video detail screen. When the static visitorId is not "0", it
 * opens the login screen. Otherwise it posts the typed comment for the current film with the
 * player's current position in seconds, or shows a toast if the box is empty.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.cn.ixvatro.video7.LoginActivity;

/**
 * 评论提交按钮监听器
 */
class CommentSubmitListener2 implements View.OnClickListener {
    final VideoDetailActivity activity;

    CommentSubmitListener2(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!VideoDetailActivity.visitorId.equalsIgnoreCase("0")) {
            Intent intent0 = new Intent();
            intent0.setClass(activity.getApplicationContext(), LoginActivity.class);
            activity.startActivity(intent0);
        } else {
            SharedPreferences sharepreferences = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
            final String userID = sharepreferences.getString("visitorid", "1");
            String inputString;
            inputString = VideoDetailActivity.sayEditText.getText().toString();
            if (inputString != null && !inputString.equalsIgnoreCase("")) {
                // Precondition: the static videoView must be non-null here, because
                // getCurrentSeconds is called on it directly. The user passed to sendComment is
                // VideoDetailActivity.userId.
                activity.sendComment(VideoDetailActivity.lastLookFlag, inputString, VideoDetailActivity.vodId, VideoDetailActivity.userId, String.valueOf(VideoDetailActivity.videoView.getCurrentSeconds()));
            } else {
                Toast.makeText(activity.getApplicationContext(), "评论内容不能为空", Toast.LENGTH_LONG).show();
            }
        }
    }
}
