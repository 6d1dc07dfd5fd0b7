package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;

import java.util.List;

/**
 * Opens the detail page for a tapped history row, or shows a toast when the entry has no video
 * info.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener { final HistoryPageActivity activity;
        HistoryItemClickListener(HistoryPageActivity activity1){
            activity = activity1;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            List<MyLoveMovieInfo> movieList = activity.movieList;
            // Position i is shifted by one because the list view puts a header row at position 0,
            // so data index = i - 1. Taps that fall outside the data rows are ignored.
            if (i < 1 || i > movieList.size()) {
                return;
            }
            if (movieList.get(i-1).getVod_info() != null){
                String itemId = activity.movieList.get(i-1).getVod_info().getVod_id();
                String itemName = activity.movieList.get(i-1).getVod_info().getVod_name();
                VideoDetailActivity.startDetail(activity,itemId,itemName);
            }else {
                Toast.makeText(activity.getApplicationContext(),"该视频已下架",Toast.LENGTH_LONG).show();
            }

        }
    }
