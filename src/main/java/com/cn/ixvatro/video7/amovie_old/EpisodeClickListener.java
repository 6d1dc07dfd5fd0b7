/*
 * Adapter listener that forwards an episode click's two strings and index to the activity's
 * onEpisodeSelected, dropping the clicked view, and adds each disposable the adapter reports to
 * the activity's adStatistics.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

import io.reactivex.disposables.Disposable;

import com.cn.ixvatro.video7.adapter.TvxuanjiAdapter;

class EpisodeClickListener
        implements TvxuanjiAdapter.OnItemClickListener {
    final VideoDetailActivity activity;

    EpisodeClickListener(final VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void onItemClick(final View view, final String s, String string, final int n) {
        this.activity.onEpisodeSelected(s, string, n);
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        this.activity.adStatistics.add(disposable);
    }
}
