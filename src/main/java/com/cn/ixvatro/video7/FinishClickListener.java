/*
 * Click listener that closes the NickActivity passed at construction by calling its finish(),
 * whichever view was clicked.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final NickActivity nickActivity;

    FinishClickListener(NickActivity nickActivity) {
        this.nickActivity = nickActivity;
    }

    @Override
    public void onClick(View v) {
        nickActivity.finish();
    }
}
