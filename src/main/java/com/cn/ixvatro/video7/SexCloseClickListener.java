/*
 * Closes the given SexActivity by calling finish when the view this listener is attached to is
 * clicked.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class SexCloseClickListener implements View.OnClickListener {
    private final SexActivity activity;

    SexCloseClickListener(SexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
