/*
 * Unchecks the dislike button. Then, when the activity's hasMoreReplies flag is set, it sends a
 * like-info request with type "0" for the current user and film; otherwise it only shows a toast.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;
import android.widget.Toast;

/**
 * 点赞（like）按钮监听器
 */
class LikeClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    LikeClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.likeDownButton.setChecked(false);
        if (activity.hasMoreReplies) {
            activity.addLikeInfo(VideoDetailActivity.userId, VideoDetailActivity.vodId, "0");
        } else {
            Toast.makeText(activity, "您还未取消点赞", Toast.LENGTH_SHORT).show();
        }
    }
}
