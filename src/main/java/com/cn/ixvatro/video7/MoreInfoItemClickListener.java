/*
 * Opens VideoDetailActivity for the tapped grid cell. The vod id and name come from
 * activity.movies at the clicked position, so positions must match that list one-to-one.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.AdapterView;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;

class MoreInfoItemClickListener implements AdapterView.OnItemClickListener {
    final MoreHomeInfoActivity activity;

    MoreInfoItemClickListener(MoreHomeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String vodid = activity.movies.get(position).getVod_id();
        VideoDetailActivity.startDetail(activity, vodid, activity.movies.get(position).getVod_name());
    }
}
