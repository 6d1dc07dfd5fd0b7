/*
 * Click handler that opens ModifyPageActivity from the held AscActivity.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

class AscToModifyClickListener implements View.OnClickListener {
    final AscActivity activity;

    AscToModifyClickListener(AscActivity ascActivity) {
        this.activity = ascActivity;
    }

    @Override
    public void onClick(View v) {
        Intent go_account = new Intent();
        go_account.setClass(activity, ModifyPageActivity.class);
        activity.startActivity(go_account);
        // Finishing after the start removes the current page, so going back from the modify page
        // does not return to it.
        activity.finish();
    }
}
