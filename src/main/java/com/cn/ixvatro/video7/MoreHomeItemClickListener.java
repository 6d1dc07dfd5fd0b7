/*
 * Opens the video detail screen for the tapped row, passing its vod id and name. The position
 * indexes movies directly, so the list and the adapter rows must line up one to one.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.AdapterView;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;

class MoreHomeItemClickListener implements AdapterView.OnItemClickListener {

    final MoreHomeInfoActivitybeifen activity;

    MoreHomeItemClickListener(MoreHomeInfoActivitybeifen activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String vodid = activity.movies.get(position).getVod_id();
        VideoDetailActivity.startDetail(activity, vodid, activity.movies.get(position).getVod_name());

    }
}
