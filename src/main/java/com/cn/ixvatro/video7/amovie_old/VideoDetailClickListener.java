/*
 * Click handler that opens the activity's detail dialog through showDetailDialog, whichever view
 * was clicked.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

class VideoDetailClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    VideoDetailClickListener(VideoDetailActivity videodetailactivity) {
        this.activity = videodetailactivity;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        activity.showDetailDialog();
    }
}
