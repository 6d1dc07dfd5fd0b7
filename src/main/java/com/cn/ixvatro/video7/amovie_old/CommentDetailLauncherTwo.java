/*
 * Opens PinglunDetailActivity for a comment tapped in the hot-comment grid, passing it as "pl"
 * with request code 2. It stores the tapped position in commentPosition.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Intent;

import com.cn.ixvatro.video7.adapter.MovieGridViewAdapter;
import com.cn.ixvatro.video7.gson.CommentListItem;

class CommentDetailLauncherTwo implements  MovieGridViewAdapter.TiaozhuanClickListener{
    final CommentCallback activity;
    CommentDetailLauncherTwo(CommentCallback activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(CommentListItem item,int position) {
        Intent intent = new Intent(activity.activity,PinglunDetailActivity.class);
        intent.putExtra("pl",item);
        // Request code 2 tells this launch apart from the reply grid's code 1.
        activity.activity.startActivityForResult(intent ,2);
        activity.activity.commentPosition = position;
    }
}
