/*
 * Opens the detail screen for the tapped film in MoreTypeInfoActivity, passing its vod id and
 * name.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.AdapterView;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;

class MoreTypeItemClickListener implements AdapterView.OnItemClickListener {
    final MoreTypeInfoActivity activity;

    MoreTypeItemClickListener(MoreTypeInfoActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The position indexes the activity's movies list directly, so that list must stay in the
        // same order as the rows shown.
        String vodId = this.activity.movies.get(position).getVod_id();
        VideoDetailActivity.startDetail(this.activity, vodId, this.activity.movies.get(position).getVod_name());
    }
}
