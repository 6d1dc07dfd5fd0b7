/*
 * Implements the adapter's DianzClickListener so that onDianzanItemClick opens LoginActivity from
 * the activity held by its CommentCallback host. CommentLike and CommentLikerp do nothing.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Intent;

import com.cn.ixvatro.video7.LoginActivity;
import com.cn.ixvatro.video7.adapter.MovieGridViewAdapter;

class LoginRedirectListener implements MovieGridViewAdapter.DianzClickListener {
    final CommentCallback host;

    LoginRedirectListener(CommentCallback host) {
        this.host = host;
    }

    @Override
    public void CommentLike(String post_id, String replyId, int pos) {

    }

    @Override
    public void CommentLikerp(String post_id, String replyId, int pos) {

    }

    @Override
    public void onDianzanItemClick(MovieGridViewAdapter adapter, int i) {
        // The Intent is built with host.activity as its Context, and that activity starts the
        // login screen.
        Intent intent = new Intent(host.activity, LoginActivity.class);
        host.activity.startActivity(intent);
    }
}
