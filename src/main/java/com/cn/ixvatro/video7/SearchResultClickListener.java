/*
 * Opens the detail screen for a tapped search result by passing the tapped MovieItem's vod_id and
 * vod_name to VideoDetailActivity.startDetail from the search activity.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.gson.MovieItem;

class SearchResultClickListener implements AdapterView.OnItemClickListener {

    final SearchNewPageActivity activity;

    SearchResultClickListener(SearchNewPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Log.i("json", "search test");
        // A NullPointerException, such as one from a null adapter item, is caught and printed, so
        // the tap does nothing instead of crashing.
        try {

            MovieItem movie = (MovieItem) activity.getListAdapter().getItem(position);
            String vod_id = movie.getVod_id();
            VideoDetailActivity.startDetail((SearchNewPageActivity) activity, vod_id, movie.getVod_name());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
