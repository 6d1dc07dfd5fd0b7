/*
 * Click handler that calls toggleControls on the BDVideoView it was built with, whichever view was
 * clicked.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

class ControlClickListener implements View.OnClickListener {
    final BDVideoView videoView;

    ControlClickListener(BDVideoView bdvideoview) {
        this.videoView = bdvideoview;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.videoView.toggleControls();
    }
}
