/*
 * Opens the video detail screen for a movie tapped in the actor page's list; position indexes the
 * activity's movies list directly, so that list must keep the same order as the list's adapter.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.AdapterView;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;

class ActorItemClickListener implements AdapterView.OnItemClickListener {
    final ActorDetailActivity activity;

    ActorItemClickListener(final ActorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String vid = activity.movies.get(position).getVod_id();
        VideoDetailActivity.startDetail(activity, vid, activity.movies.get(position).getVod_name());
    }
}
