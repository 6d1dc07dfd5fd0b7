/*
 * Back-button handler that only finishes the owning SpreadPageActivity.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class SpreadPageBackClickListener implements View.OnClickListener {
    final SpreadPageActivity activity;

    SpreadPageBackClickListener(SpreadPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
