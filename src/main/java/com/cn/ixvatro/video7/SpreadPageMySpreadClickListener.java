/*
 * Click handler on the spread page that opens MySpreadPageActivity with an explicit intent,
 * leaving the current page open.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

class SpreadPageMySpreadClickListener implements View.OnClickListener {
    final SpreadPageActivity activity;

    SpreadPageMySpreadClickListener(SpreadPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, MySpreadPageActivity.class);
        activity.startActivity(intent);
    }
}
