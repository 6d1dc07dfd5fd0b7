/*
 * Click handler that closes the feed message screen by finishing the activity it was built with.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class BackClickListener2 implements View.OnClickListener
{
    final FeedMessageActivity activity;

    BackClickListener2(FeedMessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
