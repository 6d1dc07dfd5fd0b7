/*
 * Starts a download of one file from the media server as soon as this screen is created, saving it
 * under a folder on external storage. The download callback and the four button listeners are each
 * handed this activity. The manager returned by start is kept in a field so that onDestroy can
 * destroy the task, using the same url it started with.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import cache.proxy.ServerConfig;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.dao.DUtil;
import com.cn.ixvatro.video7.dao.download.DownloadManger;

public class SingleTaskActivity extends Activity {
    TextView tipView;
    TextView progressView;
    private TextView pauseView;
    private TextView resumeView;
    private TextView cancelView;
    private TextView restartView;

    ProgressBar progressBar;
    String url;
    DownloadManger downloadManager;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_task);
        context = this;
        tipView = (TextView) findViewById(R.id.tip);
        progressView = (TextView) findViewById(R.id.progress);
        pauseView = (TextView) findViewById(R.id.pause);
        resumeView = (TextView) findViewById(R.id.resume);
        cancelView = (TextView) findViewById(R.id.cancel);
        restartView = (TextView) findViewById(R.id.restart);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // The media host, or the server that the setting points the app at.
        url = System.getProperty(ServerConfig.SERVER_SETTING, "https://media.example:8081/") + "mp4/24.mp4";

        // Asks for three child tasks and starts at once.
        downloadManager = DUtil.init(context)
                .url(url)
                .path(Environment.getExternalStorageDirectory() + "/DUtil/")
                .name("消消乐.apk")
                .childTaskCount(3)
                .build()
                .start(new SingleTaskDownloadCallback(this));


        pauseView.setOnClickListener(new PauseClickListener(this));
        resumeView.setOnClickListener(new ResumeClickListener(this));
        cancelView.setOnClickListener(new CancelTaskClickListener(this));
        restartView.setOnClickListener(new RestartTaskClickListener(this));
    }


    @Override
    protected void onDestroy() {
        // Looks the task up by the url built in onCreate, so url must stay unchanged for the
        // activity's life.
        downloadManager.destroy(url);
        super.onDestroy();
    }
}
