/*
 * Handles the server's answer to a reply posted from the comment detail screen. On success it
 * toasts the server message and, if the reply was accepted, clears the input and bumps the reply
 * counter. It then appends a locally built sub-comment, made of the sent text, the current local
 * time and the stored nickname, and stores the list back on the comment. Cancel, error and finish
 * only log.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.ixvatro.video7.gson.CommentSub;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.common.Callback;

/**
 * 评论提交 HTTP 回调
 */
class CommentSubmitCallback implements Callback.CommonCallback<String> {
    final PinglunDetailActivity activity;
    /**
     * The text that was sent. It is kept here because the input box is cleared before the local
     * item is built from it.
     */
    final String content;

    CommentSubmitCallback(PinglunDetailActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetLoveInfoJson onCancelled");
    }

    public void onError(Throwable ex, boolean isOnCallback) {
        // A failed request only logs, so the input box keeps its text and the counter and list
        // stay as they were.
        Log.i("json", "GetLoveInfoJson onError" + ex.getMessage());
    }

    public void onFinished() {
        Log.i("json", "GetLoveInfoJson onFinished");
    }

    public void onSuccess(String result) {
        // Shows the server's "msg" whatever the response code; the local list changes only when
        // the server kept the reply (code "1").
        JSONObject obj = JSON.parseObject(result);

        String msg = obj.getString("msg");

        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        Log.i("json", "GetLoveInfoJson onSuccess" + msg);
        if (!"1".equals(obj.getString("code"))) {
            return;
        }

        // 清空say
        activity.sayEditText.setText("");
        // 添加回复reple
        int rep = Integer.valueOf(activity.replyCountText.getText().toString());
        activity.replyCountText.setText((rep + 1) + "");

        // 本地sub的数据
        final SharedPreferences sharepreferences = activity.getSharedPreferences("userinfo",
                Context.MODE_PRIVATE);
        final String userNikeName = sharepreferences.getString("usernickname", "暂无信息");// 默认值
        CommentSub item = new CommentSub();
        item.setComment_content(content);
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        // The pattern gives a 24-hour local timestamp with seconds, matching the layout of the
        // other timestamps stored on sub-comments.
        format.applyPattern("yyyy-MM-dd HH:mm:ss");
        item.setComment_time(format.format(date));
        item.setComment_name(userNikeName);
        // The new item goes to the end of subComments, and notifyDataSetChanged then asks the
        // adapter to redraw.
        activity.subComments.add(item);
        activity.adapter.notifyDataSetChanged();

        // 将回复列表更新到当前评论中
        activity.commentItem.setSub(activity.subComments);
    }
}
