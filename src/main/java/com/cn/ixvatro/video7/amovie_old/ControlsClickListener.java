/*
 * Click handler on the network-warning controls: it hides the warning layout, lets the activity
 * apply its network play-or-stop rule, then starts the player.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

class ControlsClickListener implements View.OnClickListener {

    final VideoDetailActivity activity;

    ControlsClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.netMsgLayout.setVisibility(View.GONE);
        activity.playOrStopForNetwork();
        activity.startPlayer();
    }

}
