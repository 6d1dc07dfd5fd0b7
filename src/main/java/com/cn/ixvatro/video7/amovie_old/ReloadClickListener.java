/*
 * Click handler that repeats the activity's detail request with its current film id, title and
 * user id.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

/**
 * Loads the film's details again.
 */
class ReloadClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    ReloadClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadMovieDetail(VideoDetailActivity.vodId, activity.vodTitle, VideoDetailActivity.userId);
    }
}
