/*
 * Opens PinglunDetailActivity for a comment tapped in the reply grid, passing the item as "pl" and
 * using request code 1. It records the tapped position on VideoDetailActivity.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Intent;

import com.cn.ixvatro.video7.adapter.MovieGridViewAdapter;
import com.cn.ixvatro.video7.gson.CommentListItem;

class CommentDetailLauncherOne implements  MovieGridViewAdapter.TiaozhuanClickListener{
    /**
     * Holds the CommentCallback, and activity.activity reaches the VideoDetailActivity.
     */
    final CommentCallback activity;
    CommentDetailLauncherOne(CommentCallback activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(CommentListItem item,int position) {
        Intent intent = new Intent(activity.activity,PinglunDetailActivity.class);
        intent.putExtra("pl",item);
        // Request code 1 marks the reply grid; the hot-comment launcher uses 2.
        activity.activity.startActivityForResult(intent ,1);
        activity.activity.commentPosition = position;
    }
}
