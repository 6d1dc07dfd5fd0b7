/*
 * Click handler for the update dialog's download area. It passes the parsed update URL to
 * downloadApk and updates the dialog's labels. The dialog is then dismissed unless isUpdate is
 * "1", the same flag that hides the bottom close area.
 */
package com.cn.ixvatro.video7;

import android.net.Uri;
import android.view.View;

class UpdateDownloadClickListener implements View.OnClickListener
{
    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(handler.activity.updateUrl);
        handler.activity.downloadApk(uri);

        handler.activity.updateTitleText.setVisibility(View.VISIBLE);
        handler.activity.updateContentText.setText("已下载");

        if(!handler.activity.isUpdate.equalsIgnoreCase("1"))
            handler.activity.updateDialog.dismiss();
    }

    final UpdateHandler2 handler;

    UpdateDownloadClickListener(UpdateHandler2 handler)
    {
        this.handler = handler;
    }
}
