/*
 * Advances the video detail screen's comment page by one and loads it with the current user, film,
 * page size and last chosen sort flag. The existing list is not cleared first.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

/**
 * "下一页"按钮监听器
 */
class PageNextListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    PageNextListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pageIndex++;
        activity.loadCommentPage(VideoDetailActivity.userId, activity.pageIndex, activity.pageSize, VideoDetailActivity.vodId, activity.sortFlag, false);
    }
}
