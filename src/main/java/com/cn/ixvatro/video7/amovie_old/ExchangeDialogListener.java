/*
 * Click listener that opens ExchangActivity, using the controller's context, then dismisses the
 * dialog that hosts the button.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.cn.ixvatro.video7.ExchangActivity;

class ExchangeDialogListener implements View.OnClickListener {
    ExchangeDialogListener(VideoControllerView controller, AlertDialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The new activity is started before the dialog is dismissed.
        this.controller.context.startActivity(new Intent(this.controller.context, ExchangActivity.class));
        this.dialog.dismiss();
    }

    final VideoControllerView controller;
    final AlertDialog dialog;
}
