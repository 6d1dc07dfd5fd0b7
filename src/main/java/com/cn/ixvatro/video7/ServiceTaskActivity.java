package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Holds the download service while it is shown, to start and control downloads through its binder.
 */
public class ServiceTaskActivity extends BaseActivity {
    MovieDownloadService.DownloadBinder downloadBinder;
    private final ServiceTaskConnection connection = new ServiceTaskConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindService(new Intent(this, MovieDownloadService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }
}
