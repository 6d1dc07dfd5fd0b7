/*
 * Pauses SingleTaskActivity's download by passing its url to downloadManager.pause;
 * ResumeClickListener resumes the same url.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class PauseClickListener implements View.OnClickListener {
    final SingleTaskActivity activity;

    PauseClickListener(SingleTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.downloadManager.pause(this.activity.url);
    }
}
