/*
 * Back-button handler for the channel detail page that closes the page, first opening MainActivity
 * when the page was started with a "welcome" extra.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

class ChannelDetailBackClickListener implements View.OnClickListener {
    final ChannelDetailPageActivity activity;

    ChannelDetailBackClickListener(ChannelDetailPageActivity channelDetailPageActivity) {
        activity = channelDetailPageActivity;
    }

    @Override
    public void onClick(View v) {
        // A "welcome" extra means MainActivity is started before this page finishes. Any other
        // launch just finishes.
        if (activity.getIntent().hasExtra("welcome")) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        activity.finish();
    }
}
