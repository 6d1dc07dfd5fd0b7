/*
 * Click handler that only closes the activity's spreadDialog, which must already have been created
 * when it is clicked.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

class DismissListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    DismissListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.spreadDialog.dismiss();
    }
}
