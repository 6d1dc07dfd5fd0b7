/*
 * Applies the server's answer to a like or unlike of the comment shown on the comment detail
 * screen. A code of 1 updates the up icon, the count text and the comment's like type, and the
 * exact message text decides between like and unlike. The message is toasted for any reply that
 * parses. Cancel, error and finish only log.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.util.Log;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * 点赞/取消点赞 HTTP 回调
 */
class LikeResultCallback implements Callback.CommonCallback<String> {
    final PinglunDetailActivity activity;

    LikeResultCallback(PinglunDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "AddLikeInfo onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "AddLikeInfo onError");
    }

    @Override
    public void onFinished() {
        Log.i("json", "getVodLikeInfo onFinished");
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", "AddLikeInfo " + result);
        JSONObject obj;
        try {
            obj = new JSONObject(result);

            // 状态码
            int code = obj.getInt("code");

            // 消息
            String msg = obj.getString("msg");
            if (code == 1) {
                // up is read before the change, so "5" becomes "6" after a like or "4" after an
                // unlike. The text must be an integer, or Integer.valueOf throws.
                int up = Integer.valueOf(activity.dianzanUpText.getText().toString());
                if (msg.equalsIgnoreCase("点赞成功")) {
                    // 更新下图标和缓存中的值
                    activity.dianzanUpIcon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.spbf_icon81));

                    activity.dianzanUpText.setText((up + 1) + "");
                    activity.commentItem.setUser_like_type("1");// 当前comment结构中也要修改
                } else if (msg.equalsIgnoreCase("取消赞成功")) {
                    // 这个up 是取消之前的值,而不是取消之后的
                    activity.dianzanUpIcon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.spbf_icon8));
                    activity.dianzanUpText.setText((up - 1) + "");
                    activity.commentItem.setUser_like_type("");// 当前comment结构中也要修改
                }

                // Copies the shown count back into the comment. A code-1 reply with any other
                // message still writes the count back, unchanged.
                activity.commentItem.setComment_up(activity.dianzanUpText.getText().toString());
            }

            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
