/*
 * Click handler that finishes the ModifyPageActivity it holds, which closes that page.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class ModifyPageCloseListener implements View.OnClickListener {
    final ModifyPageActivity activity;

    ModifyPageCloseListener(ModifyPageActivity modifyPageActivity) {
        this.activity = modifyPageActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
