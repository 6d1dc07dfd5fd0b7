package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import cache.proxy.ServerConfig;

import com.cn.ixvatro.mala.R;

/**
 * Holds the download service while it is shown, to start and control a download through its binder;
 * the service shows its progress in a notification.
 */
public class ServiceTaskActivity extends BaseActivity {
    // The media host's file that SingleTaskActivity fetches, or the server's that the setting names.
    static final String URL = System.getProperty(ServerConfig.SERVER_SETTING, "http://media.example:8081/") + "mp4/24.mp4";
    /**
     * The name is both the saved file's name and the text shown in the row.
     */
    static final String NAME = "24.mp4";

    MovieDownloadService.DownloadBinder downloadBinder;
    /**
     * One connection object, so onDestroy unbinds exactly the one bindService was given.
     */
    private final ServiceTaskConnection connection = new ServiceTaskConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_download_layout);
        ((TextView) findViewById(R.id.name)).setText(NAME);
        findViewById(R.id.start).setOnClickListener(v ->
                downloadBinder.startDownload(Environment.getExternalStorageDirectory() + "/DUtil/", NAME, URL, 1));
        findViewById(R.id.pause).setOnClickListener(v -> downloadBinder.pause2(URL));
        findViewById(R.id.resume).setOnClickListener(v -> downloadBinder.resume2(URL));
        findViewById(R.id.restart).setOnClickListener(v -> downloadBinder.restart2(URL));
        findViewById(R.id.cancel).setOnClickListener(v -> downloadBinder.cancel2(URL));
        // BIND_AUTO_CREATE creates the service if needed and keeps it alive while bound.
        bindService(new Intent(this, MovieDownloadService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // Unbinding here matches the bind in onCreate.
        unbindService(connection);
        super.onDestroy();
    }
}
