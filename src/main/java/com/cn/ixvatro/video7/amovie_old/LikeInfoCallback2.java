/*
 * Takes the like-info reply for one film and user and copies its like and dislike counts and this
 * user's vote into the detail activity's views. A failure is only logged, and onFinished is then
 * called directly. onFinished clears the activity's loadingComments flag and hides its loading
 * view.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

/**
 * Shows the film's likes and dislikes from a like-info reply, and whether this user liked it.
 */
class LikeInfoCallback2 implements Callback.CommonCallback<String> {
    final VideoDetailActivity activity;
    final String userId;
    final String vodId;

    LikeInfoCallback2(VideoDetailActivity activity, String userId, String vodId) {
        this.activity = activity;
        this.userId = userId;
        this.vodId = vodId;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject info = JSON.parseObject(result).getJSONObject("info");
        if (info == null) return;
        // getIntValue gives 0 when the key is missing, so an absent count shows as 0.
        activity.likeCountTv.setText(String.valueOf(info.getIntValue("like_number")));
        activity.dislikeCountTv.setText(String.valueOf(info.getIntValue("down_number")));
        // A type of "1" checks only the up button and "0" only the down button; any other value,
        // or none, leaves both unchecked.
        activity.likeUpButton.setChecked("1".equals(info.getString("type")));
        activity.likeDownButton.setChecked("0".equals(info.getString("type")));
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "like info of " + vodId + " for " + userId + " failed: " + ex);
        onFinished();
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
        activity.loadingComments = false;
        activity.hideLoading();
    }
}
