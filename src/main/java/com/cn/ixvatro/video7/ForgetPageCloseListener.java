/*
 * Click handler that finishes the ForgetPageActivity it holds, which closes that page.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class ForgetPageCloseListener implements View.OnClickListener {
    final ForgetPageActivity activity;

    ForgetPageCloseListener(ForgetPageActivity forgetPageActivity) {
        this.activity = forgetPageActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
