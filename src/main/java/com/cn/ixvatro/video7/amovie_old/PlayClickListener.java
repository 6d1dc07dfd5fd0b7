/*
 * Hides the network message layout on click in every case. It starts the player when P2PManager
 * has a current video, and otherwise shows the player_error string through showError.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

import com.cn.ixvatro.mala.R;
import com.p2p.base.P2PManager;

class PlayClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    PlayClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.netMsgLayout.setVisibility(View.GONE);
        if (P2PManager.getCurrentVideo() == null) {
            activity.showError(activity.getResources().getString(R.string.player_error));
        } else {
            activity.startPlayer();
        }
    }
}
