/*
 * Like listener for the hot-comment grid. Tapping a like on an item only opens LoginActivity; the
 * two CommentLike callbacks have empty bodies, so nothing is sent from here.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Intent;

import com.cn.ixvatro.video7.LoginActivity;
import com.cn.ixvatro.video7.adapter.MovieGridViewAdapter;

class CommentLikeLoginListener implements MovieGridViewAdapter.DianzClickListener{
    /**
     * The CommentCallback; its activity field is the VideoDetailActivity used as the Intent
     * context.
     */
    final CommentCallback activity;
    CommentLikeLoginListener(CommentCallback activity){
        this.activity = activity;
    }
    @Override
    public void CommentLike(String commentId,String likeType,int position) {
    }

    @Override
    public void CommentLikerp(String commentId, String likeType, int position) {
    }

    /**
     * Ignores the adapter and position, so every like tap leads to the login screen.
     */
    @Override
    public void onDianzanItemClick(MovieGridViewAdapter adapter, int position) {
        Intent intent = new Intent(this.activity.activity,LoginActivity.class);
        this.activity.activity.startActivity(intent);
    }
}
