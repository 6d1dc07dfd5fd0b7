/*
 * Opens SearchHisPageActivity from GuessloveActivity on click, using an explicit Intent that
 * carries no extras.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

class GuessloveSearchClickListener implements View.OnClickListener {
    final GuessloveActivity activity;

    GuessloveSearchClickListener(GuessloveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, SearchHisPageActivity.class);
        activity.startActivity(intent);
    }
}
