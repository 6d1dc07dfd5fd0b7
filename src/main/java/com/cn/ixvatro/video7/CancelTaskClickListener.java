/*
 * Click handler that asks the owning SingleTaskActivity's downloadManager to cancel the task keyed
 * by that activity's url.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class CancelTaskClickListener implements View.OnClickListener {
    final SingleTaskActivity activity;

    CancelTaskClickListener(SingleTaskActivity singleTaskActivity) {
        activity = singleTaskActivity;
    }

    @Override
    public void onClick(View v) {
        //暂停
        activity.downloadManager.cancel(activity.url);
    }
}
