/*
 * Confirm button of the download dialog: downloads again a video whose file is already present
 * locally.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

import com.p2p.base.P2PManager;
import com.p2p.P2PSession;

class DownloadClickListener implements View.OnClickListener {
    final DownloadInfoCallback info;
    final String url;

    DownloadClickListener(DownloadInfoCallback downloadInfo, String url) {
        this.info = downloadInfo;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // The old download for this url and save path is removed first, then the same url is added
        // again with the activity's vodPic and the callback's savePath.
        P2PManager.getInstance().deleteDownload(this.url, this.info.savePath);
        P2PSession session = P2PManager.getInstance();
        String url = this.url;
        DownloadInfoCallback downloadInfo = this.info;
        VideoDetailActivity activity = downloadInfo.activity;
        session.addDownload(url, activity.vodPic, downloadInfo.savePath);
        // The download page is opened before the dialog is closed.
        this.info.activity.startDownloadPage();
        this.info.activity.loginDialog.dismiss();
    }
}
