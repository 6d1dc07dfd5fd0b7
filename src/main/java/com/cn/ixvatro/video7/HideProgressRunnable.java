/*
 * Runnable that hides the personal page's loading animation by setting gifLayout to GONE, so it no
 * longer takes up space.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;

class HideProgressRunnable implements Runnable
{
    @Override
    public void run() {
        Log.d("", "end");
        activity.gifLayout.setVisibility(View.GONE);
    }

    final PersonalPageActivity activity;

    HideProgressRunnable(PersonalPageActivity activity)
    {
        this.activity = activity;
    }
}
