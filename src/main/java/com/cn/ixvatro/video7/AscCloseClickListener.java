/*
 * Closes the given AscActivity by calling finish when the view this listener is attached to is
 * clicked.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class AscCloseClickListener implements View.OnClickListener {
    private final AscActivity activity;

    AscCloseClickListener(AscActivity ascActivity) {
        this.activity = ascActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
