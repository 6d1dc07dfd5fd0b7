/*
 * Forwards a click to the activity's onBackPressed, so the view acts like the system back key.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    BackClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
