/*
 * Click handler that hands any click straight to the activity's onDownload, ignoring which view
 * was clicked.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.annotation.SuppressLint;
import android.view.View;

class DownloadClickListener2 implements View.OnClickListener {
    final VideoDetailActivity activity;

    DownloadClickListener2(VideoDetailActivity videodetailactivity) {
        this.activity = videodetailactivity;
    }

    @SuppressLint("NewApi")
    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
    	activity.onDownload();
    }
}
