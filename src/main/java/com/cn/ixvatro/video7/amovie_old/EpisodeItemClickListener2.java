/*
 * Maps a selected episode position to the URL of that episode's first tv_list entry. It then
 * passes the URL, the episode number and the position to onEpisodeSelected. The disposable given
 * to setShareCallback is added to the activity's adStatistics.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

import io.reactivex.disposables.Disposable;

import com.cn.ixvatro.video7.gson.Dianshijubean;

import java.util.List;

class EpisodeItemClickListener2 extends RxItemClickListener {
    final VideoDetailActivity activity;

    final List<Dianshijubean> episodes;

    EpisodeItemClickListener2(VideoDetailActivity videodetailactivity, List<Dianshijubean> list) {
        this.activity = videodetailactivity;
        this.episodes = list;
    }

    @Override
    protected void onItemSelected(View view, int i, long l) {
        // Only the first tv_list entry is used; an empty list throws IndexOutOfBoundsException
        // here.
        String url = ((Dianshijubean.Dsj) this.episodes.get(i).getTv_list().get(0)).getUrl();
        this.activity.onEpisodeSelected(url, episodes.get(i).getTv_number(), i);
    }

    @Override
    protected void setShareCallback(Disposable disposable) {
        this.activity.adStatistics.add(disposable);
    }
}
