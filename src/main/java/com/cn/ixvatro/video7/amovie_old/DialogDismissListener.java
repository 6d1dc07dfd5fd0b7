/*
 * Click listener that closes the dialog it was built with; the controller reference is stored but
 * not read in onClick.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    DialogDismissListener(VideoControllerView controller, AlertDialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }

    final VideoControllerView controller;
    final AlertDialog dialog;
}
