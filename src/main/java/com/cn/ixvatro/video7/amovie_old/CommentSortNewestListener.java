/*
 * Switches the video detail screen's comments to the "newest" order. It highlights the year label,
 * greys the hot label, resets paging to page 1 with an empty list and sort flag "0", and then
 * loads that first page.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

/**
 * 按最新排序按钮监听器
 */
class CommentSortNewestListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    CommentSortNewestListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.yearTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        activity.yearTextView.setTextColor(Color.parseColor("#e47329"));
        activity.hotTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        activity.hotTextView.setTextColor(Color.parseColor("#9f9f9f"));

        // The list is replaced and paging reset before loading, so the reload starts from nothing
        // at page 1. sortFlag is stored so that later pages, from the next button or the scroll
        // handler, keep the same order.
        activity.commentItems = new ArrayList<>();
        activity.pageIndex = 1;
        activity.sortFlag = "0";

        activity.loadCommentPage(VideoDetailActivity.userId, activity.pageIndex, activity.pageSize, VideoDetailActivity.vodId, "0", false);
    }
}
