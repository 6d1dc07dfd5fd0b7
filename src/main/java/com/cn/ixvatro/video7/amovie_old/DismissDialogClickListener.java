/*
 * Keeps the activity and the AlertDialog given at construction. On any click of the attached view,
 * only the dialog's dismiss is called and the activity is left as it is.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismiss the dialog.
 */

class DismissDialogClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;
    final AlertDialog dialog;

    DismissDialogClickListener(VideoDetailActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
