/*
 * Click handler that closes the actor detail screen by finishing the activity passed in at
 * construction.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{
    final ActorDetailActivity activity;

    CloseClickListener(ActorDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
