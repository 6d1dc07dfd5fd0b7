/*
 * Mirrors one download's lifecycle onto SingleTaskActivity. Each state writes a status line to
 * tipView. Start and progress also update the progress bar and a size label. A finished file is
 * handed to the system package installer.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.lala.vod.toolutils.FileSizeUtil;
import com.cn.ixvatro.video7.dao.callback.DownloadCallback;

import java.io.File;

class SingleTaskDownloadCallback implements DownloadCallback {
    final SingleTaskActivity activity;

    SingleTaskDownloadCallback(SingleTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWait() {
    }

    @Override
    public void onStart(long total, long current, float progress) {
        this.activity.tipView.setText("消消乐：准备下载中...");
        // progress is a percentage; the bar receives it truncated to an int, while the label keeps
        // the float value.
        this.activity.progressBar.setProgress((int) progress);
        TextView textView = this.activity.progressView;
        StringBuilder sb = new StringBuilder();
        // The label shows total before current. With progress 25.0 it reads "<total> /
        // <current>--------25.0%", with the sizes formatted by FileSizeUtil.
        sb.append(FileSizeUtil.formatSize(total));
        sb.append(" / ");
        sb.append(FileSizeUtil.formatSize(current));
        sb.append("--------");
        sb.append(progress);
        sb.append("%");
        textView.setText(sb.toString());
    }

    @Override
    public void onProgress(long total, long current, float progress) {
        // Rendered the same way as onStart; only the status text differs.
        this.activity.tipView.setText("消消乐：下载中...");
        this.activity.progressBar.setProgress((int) progress);
        TextView textView = this.activity.progressView;
        StringBuilder sb = new StringBuilder();
        sb.append(FileSizeUtil.formatSize(total));
        sb.append(" / ");
        sb.append(FileSizeUtil.formatSize(current));
        sb.append("--------");
        sb.append(progress);
        sb.append("%");
        textView.setText(sb.toString());
    }

    @Override
    public void onPause() {
        // Pause, cancel and error change only the status line, so the bar and label keep their
        // last values.
        this.activity.tipView.setText("消消乐：暂停中...");
    }

    @Override
    public void onCancel() {
        this.activity.tipView.setText("消消乐：已取消...");
    }

    @Override
    public void onError(String msg) {
        this.activity.tipView.setText("消消乐：下载出错...");
    }

    @Override
    public void onFinish(File file) {
        this.activity.tipView.setText("消消乐：下载完成...");
        // Builds a file Uri that points directly at the downloaded file.
        Uri uri = Uri.fromFile(file);
        // ACTION_VIEW with the APK MIME type asks the system to open the package installer for the
        // file.
        Intent installIntent = new Intent("android.intent.action.VIEW");
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK starts the installer in its own task, and the read flag grants it access to the
        // uri.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        this.activity.startActivity(installIntent);
    }
}
