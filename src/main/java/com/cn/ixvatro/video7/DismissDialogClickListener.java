/*
 * Click listener that closes the update dialog on the activity that the given UpdateHandler refers
 * to.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final UpdateHandler dialogHolder;

    DismissDialogClickListener(UpdateHandler updatehandler) {
        dialogHolder = updatehandler;
    }

    public void onClick(View view) {
        dialogHolder.activity.updateDialog.dismiss();
    }
}
