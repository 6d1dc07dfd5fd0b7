/*
 * Click handler that only closes its MySpreadPageActivity by calling finish on it.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class MySpreadFinishClickListener implements View.OnClickListener {
    final MySpreadPageActivity activity;

    MySpreadFinishClickListener(MySpreadPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
