/*
 * A click handler for the messages screen that starts the feedback screen, using the messages
 * activity as the context so the new screen opens on top of it.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

/**
 * Opens the feedback screen from the messages screen.
 */
class MyMessageFeedListener implements View.OnClickListener {
    final MyMessageActivity activity;

    MyMessageFeedListener(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, FeedBackPageActivity.class));
    }
}
