/*
 * Opens the video detail screen for the tapped search result, taking its id and name from the
 * search page's movieList.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchPageActivity activity;

    SearchItemClickListener(final SearchPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.i("json", "search test");
        // position indexes movieList directly, so it must be the list SearchResultCallback2 last
        // bound to the grid.
        String id2 = activity.movieList.get(position).getVod_id();
        String name = activity.movieList.get(position).getVod_name();
        VideoDetailActivity.startDetail(activity, id2, name);
    }
}
