/*
 * Click handler for the update dialog's download button. It starts the download from the address
 * in the screen's spareStringD, shows spareTitleText and sets spareInfoText. It then dismisses
 * sexDialog unless defaultZero is "1".
 */
package com.cn.ixvatro.video7;

import android.net.Uri;
import android.view.View;

class DownloadClickListener implements View.OnClickListener {

    final UpdateDialogHandler downloadDialog;

    DownloadClickListener(UpdateDialogHandler downloadDialog) {
        this.downloadDialog = downloadDialog;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(downloadDialog.userDetailActivity.spareStringD);
        downloadDialog.userDetailActivity.downloadApk(uri);
        downloadDialog.userDetailActivity.spareTitleText.setVisibility(View.VISIBLE);
        downloadDialog.userDetailActivity.spareInfoText.setText("已下载");
        if (!downloadDialog.userDetailActivity.defaultZero.equalsIgnoreCase("1")) {
            downloadDialog.userDetailActivity.sexDialog.dismiss();
        }

    }
}
