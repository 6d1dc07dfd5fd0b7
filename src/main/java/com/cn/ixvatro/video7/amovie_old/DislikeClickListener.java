/*
 * Unchecks the like button. Then, when the activity's hasMoreComments flag is set, it sends a
 * like-info request with type "1" for the current user and film; otherwise it only shows a toast.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;
import android.widget.Toast;

/**
 * 点踩（dislike）按钮监听器
 */
class DislikeClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    DislikeClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.likeUpButton.setChecked(false);
        if (activity.hasMoreComments) {
            activity.addLikeInfo(VideoDetailActivity.userId, VideoDetailActivity.vodId, "1");
        } else {
            Toast.makeText(activity, "您还未取消点踩", Toast.LENGTH_SHORT).show();
        }
    }
}
