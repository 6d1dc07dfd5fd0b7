/*
 * Handles the editor action of the comment box on the video detail screen. If the static visitorId
 * is anything other than "0", it opens LoginActivity and stops there. Otherwise it reads the
 * comment text. Non-empty text is sent through sendComment together with the current playback
 * second, and the keyboard is hidden. Empty text shows a long toast saying the comment may not be
 * empty.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.video7.LoginActivity;

class CommentSubmitListener implements TextView.OnEditorActionListener {
    final VideoDetailActivity activity;

    CommentSubmitListener(VideoDetailActivity videodetailactivity) {
        this.activity = videodetailactivity;
    }

    @Override
    public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        // visitorId must be non-null, because the comparison is called on it.
        if(!VideoDetailActivity.visitorId.equalsIgnoreCase("0")) {
            Intent intent = new Intent();
            intent.setClass(activity.getApplicationContext(), LoginActivity.class);
            activity.startActivity(intent);
            return true;
        }
        SharedPreferences sp = activity.getSharedPreferences("userinfo", activity.MODE_PRIVATE);
        String visitorId2 = sp.getString("visitorid", "1");
        String value_comment = VideoDetailActivity.sayEditText.getText().toString();

        if(value_comment != null && !value_comment.equalsIgnoreCase("")) {
            activity.sendComment(VideoDetailActivity.lastLookFlag,value_comment,VideoDetailActivity.vodId,VideoDetailActivity.userId,
                            String.valueOf(VideoDetailActivity.videoView.getCurrentSeconds()));
            activity.hideSoftKeyboard();
        } else {
            Toast.makeText(activity.getApplicationContext(), "评论内容不能为空", Toast.LENGTH_LONG).show();
        }
        // Every path returns true, so the editor's default action never runs.
        return true;
    }
}
