/*
 * Click handler on the feed message screen that opens FeedBackPageActivity through an explicit
 * intent, keeping the current screen on the back stack.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

class FeedbackClickListener implements View.OnClickListener
{
    final FeedMessageActivity activity;

    FeedbackClickListener(FeedMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent();
        intent.setClass(activity, FeedBackPageActivity.class);
        activity.startActivity(intent);
    }
}
