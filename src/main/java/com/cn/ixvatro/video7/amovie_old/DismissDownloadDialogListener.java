/*
 * Cancel button of the download dialog built in DownloadInfoCallback.onFinished: it closes the
 * activity's loginDialog, reached through that callback, and does nothing else.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

class DismissDownloadDialogListener implements View.OnClickListener {
    final DownloadInfoCallback downloadInfo;

    DismissDownloadDialogListener(DownloadInfoCallback downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public void onClick(View view) {
        this.downloadInfo.activity.loginDialog.dismiss();
    }
}
