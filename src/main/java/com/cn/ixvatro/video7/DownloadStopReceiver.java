/*
 * On any broadcast it receives, calls DownLoadService.openApk with the receiving context and then
 * stops the service instance it was built with.
 */
package com.cn.ixvatro.video7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadStopReceiver extends BroadcastReceiver {
    final DownLoadService service;

    DownloadStopReceiver(DownLoadService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
            DownLoadService.openApk(context);
            service.stopSelf();
    }
}
