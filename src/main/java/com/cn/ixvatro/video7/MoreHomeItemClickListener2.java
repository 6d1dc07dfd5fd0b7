/*
 * Opens VideoDetailActivity for the tapped grid cell, passing that movie's vod id and name.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.AdapterView;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;

class MoreHomeItemClickListener2 implements AdapterView.OnItemClickListener {
    private MoreHomeItemAcitivity moreHomeItemActivity;

    MoreHomeItemClickListener2(MoreHomeItemAcitivity moreHomeItemActivity) {
        this.moreHomeItemActivity=moreHomeItemActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes into movies, which MoreHomeItemCallback fills with the same list
        // the grid adapter displays.
        String vod_id=moreHomeItemActivity.movies.get(position).getVod_id();
        VideoDetailActivity.startDetail(moreHomeItemActivity,vod_id,moreHomeItemActivity.movies.get(position).getVod_name());
    }
}
