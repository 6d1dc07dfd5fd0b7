/*
 * Service connection that hands the bound MovieDownloadService binder to the service task page.
 */
package com.cn.ixvatro.video7;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class ServiceTaskConnection implements ServiceConnection {
    final ServiceTaskActivity activity;

    ServiceTaskConnection(final ServiceTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast holds only for that service's DownloadBinder; before this runs, and after a
        // disconnect, downloadBinder is left as it was.
        activity.downloadBinder = (MovieDownloadService.DownloadBinder) service;
    }
}
