/*
 * Maps list gestures to MyInviteActivity.loadInvites. what 1 reloads from page 1 and ends the
 * refresh state. what 2 increments page, loads it and resets the loading state. Other values do
 * nothing.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;

class MyInviteHandler extends Handler {
    final MyInviteActivity activity;

    MyInviteHandler(MyInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int i = msg.what;
        if (i == 1) {
            this.activity.page = 1;
            this.activity.loadInvites(this.activity.page, true);
            this.activity.listView.onRefreshFinished();
        } else if (i == 2) {
            this.activity.page++;
            this.activity.loadInvites(this.activity.page, false);
            this.activity.listView.resetLoadingState();
        }
    }
}
