/*
 * Click handler for the update dialog's close icon; it dismisses the dialog held by the handler's
 * activity.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class DialogCloseClickListener implements View.OnClickListener
{
    @Override
    public void onClick(View v) {


        handler.activity.updateDialog.dismiss();
    }

    final UpdateHandler2 handler;

    DialogCloseClickListener(UpdateHandler2 handler)
    {
        this.handler = handler;
    }
}
