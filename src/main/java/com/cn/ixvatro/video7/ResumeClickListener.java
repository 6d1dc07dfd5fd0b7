/*
 * Resumes SingleTaskActivity's download for its url; it is the counterpart of PauseClickListener.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class ResumeClickListener implements View.OnClickListener {
    final SingleTaskActivity activity;

    ResumeClickListener(SingleTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.downloadManager.resume(this.activity.url);
    }
}
