/*
 * Wraps each item click (view, vid, typeId) into a DetailItemInfo and pushes it into the
 * activity's vodObservable, leaving the reaction to whatever subscribes there.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

import com.cn.ixvatro.video7.adapter.MovieDetailAdapter;

class MovieItemClickListener implements MovieDetailAdapter.OnItemClickListener {
    final VideoDetailActivity activity;

    MovieItemClickListener(VideoDetailActivity videodetailactivity) {
        this.activity = videodetailactivity;
    }

    @Override  // com.cn.ixvatro.video7.adapter.MovieDetailAdapter$OnItemClickListener
    public void onItemClick(View view, String vid, String typeId) {
        DetailItemInfo detailItemInfo = new DetailItemInfo(view, vid, typeId);
        activity.vodObservable.onNext(detailItemInfo);
    }
}
