/*
 * Handles the send action of the reply box on the comment detail screen. When activity.visitorId
 * is anything other than "0", it opens LoginActivity and posts nothing. Otherwise it posts the
 * typed text as a reply to the shown comment, tagged with the player's current position.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.video7.LoginActivity;

/**
 * 评论详情页的评论编辑器动作监听器
 */
class CommentEditorActionListener implements TextView.OnEditorActionListener {
    final PinglunDetailActivity activity;

    CommentEditorActionListener(PinglunDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (!activity.visitorId.equalsIgnoreCase("0")) {
            Intent intent0 = new Intent();
            intent0.setClass(activity.getApplicationContext(), LoginActivity.class);
            activity.startActivity(intent0);
        } else {
            SharedPreferences sharepreferences = activity.getSharedPreferences("userinfo",
                    Context.MODE_PRIVATE);
            // The screen may come from either detail screen, so the user and the film are read from
            // the preferences and the comment, not from the old detail screen's statics.
            final String userID = sharepreferences.getString("userid", "0");

            String inputString;
            inputString = activity.sayEditText.getText().toString();

            // Empty text never reaches postComment and only shows a toast. The position argument
            // is "0" whenever the static videoView of VideoDetailActivity is null; otherwise it is
            // the player's current second, sent as a string.
            if (inputString != null && !inputString.equalsIgnoreCase("")) {
                // 回复这条评论
                activity.postComment(activity.commentItem.getComment_id(), inputString,
                        activity.commentItem.getComment_rid(), userID,
                        VideoDetailActivity.videoView == null ? "0" : String.valueOf(VideoDetailActivity.videoView.getCurrentSeconds()));
            } else {
                Toast.makeText(activity.getApplicationContext(), "评论内容不能为空",
                        Toast.LENGTH_LONG).show();
            }
        }

        // Returns true for every action, so the editor treats the event as consumed whether it
        // opened login, posted or showed a toast.
        return true;
    }


}
