/*
 * Closes GuessloveActivity when the view it is attached to is clicked.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class GuessloveBackClickListener implements View.OnClickListener {
    final GuessloveActivity activity;

    GuessloveBackClickListener(GuessloveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
