package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;

class MyLoveItemClickListener implements AdapterView.OnItemClickListener{
    final MyLovePageActivity activity;

    MyLoveItemClickListener(MyLovePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        // The list position is offset by one from the movies index; header and footer rows
        // fall outside the movies and are ignored.
        if (position - 1 < 0 || position - 1 >= activity.movies.size()) return;
        if (activity.movies.get(position - 1).getVod_info() != null){
            // A null vod info means the video is no longer available, and the else branch tells
            // the user so.
            String id = activity.movies.get(position - 1).getVod_info().getVod_id();
            String name = activity.movies.get(position - 1).getVod_info().getVod_name();
            VideoDetailActivity.startDetail(activity,
                    id, name);
        }else {
            Toast.makeText(activity.getApplicationContext(), "该视频已下架", Toast.LENGTH_LONG).show();
        }
    }
}
