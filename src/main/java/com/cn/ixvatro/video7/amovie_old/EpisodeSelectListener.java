/*
 * Throttled click handler for an episode-picker dialog. For the chosen row it passes the first
 * source URL, the episode number and the row index to activity.onEpisodeSelected, then closes the
 * dialog. The Disposable handed to setShareCallback is added to the activity's adStatistics.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.app.AlertDialog;
import android.view.View;

import io.reactivex.disposables.Disposable;

/**
 * Switch the episode on selection.
 */

class EpisodeSelectListener extends RxItemClickListener {
    final VideoDetailActivity activity;
    final AlertDialog dialog;

    EpisodeSelectListener(VideoDetailActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    protected void onItemSelected(View view, int position, long id) {
        // Only entry 0 of that episode's tv_list is used; an empty tv_list makes get(0) throw
        // IndexOutOfBoundsException before the dialog is dismissed.
        activity.onEpisodeSelected(activity.episodeList.get(position).getTv_list().get(0).getUrl(), activity.episodeList.get(position).getTv_number(), position);
        dialog.dismiss();
    }

    @Override
    protected void setShareCallback(Disposable callback) {
        activity.adStatistics.add(callback);
    }
}
