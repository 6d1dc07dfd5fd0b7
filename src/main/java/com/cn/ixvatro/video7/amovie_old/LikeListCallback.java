/*
 * Parses the favourites reply into MyLoveMovieInfo items and sets the activity's globalValue check
 * to whether any item's vid matches the film id held statically on VideoDetailActivity; a failed
 * request is only logged, so the check stays as it was.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;

import org.xutils.common.Callback;

/**
 * Reads the user's favourites to tell whether this film is one of them.
 */
class LikeListCallback implements Callback.CommonCallback<String> {
    final VideoDetailActivity activity;
    final String userId;

    LikeListCallback(VideoDetailActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onSuccess(String result) {
        CommonJson4List<MyLoveMovieInfo> json = CommonJson4List.fromJson(result, MyLoveMovieInfo.class);
        // Stays false for a missing reply or list, so the check is cleared rather than kept; the
        // loop ORs every item instead of stopping at the first match.
        boolean loved = false;
        if (json != null && json.getList() != null) {
            for (MyLoveMovieInfo info : json.getList()) {
                loved |= VideoDetailActivity.vodId.equals(info.getVid());
            }
        }
        activity.globalValue.setCheck(loved);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "favourites of " + userId + " failed: " + ex);
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
