/*
 * Opens the video detail screen for an item tapped in GuessloveActivity's list, passing the id and
 * name of the movie at the tapped position arg2 in activity.movieList.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.AdapterView;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;

/**
 * 猜你喜欢点击 去详情页
 */

class GuessLoveItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> arg0, View v, int arg2, long arg3) {
        VideoDetailActivity.startDetail(activity, activity.movieList.get(arg2).getVod_id(), activity.movieList.get(arg2).getVod_name());

    }

    final GuessloveActivity activity;

    GuessLoveItemClickListener(GuessloveActivity activity) {
        this.activity = activity;
    }
}
