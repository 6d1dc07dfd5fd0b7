/*
 * Click handler that asks the owning SingleTaskActivity's downloadManager to restart the task
 * keyed by that activity's url.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class RestartTaskClickListener implements View.OnClickListener {
    final SingleTaskActivity activity;

    RestartTaskClickListener(SingleTaskActivity singleTaskActivity) {
        activity = singleTaskActivity;
    }

    @Override
    public void onClick(View v) {
        activity.downloadManager.restart(activity.url);
    }
}
