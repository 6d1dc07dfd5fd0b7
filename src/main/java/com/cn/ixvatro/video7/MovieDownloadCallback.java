/*
 * Mirrors one film's download in a system notification keyed by progressId. Waiting, start and
 * pause replace the notification's text, progress moves its bar, and cancel or error remove it.
 * Every call goes through NotificationHelper with the application context, so the callback holds
 * no activity.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.dao.callback.DownloadCallback;

import java.io.File;

/**
 * Shows a film's download in a notification of its own, by progressId.
 */
class MovieDownloadCallback implements DownloadCallback {
    final MovieDownloadService.DownloadBinder binder;
    final String videoName;
    final int progressId;

    MovieDownloadCallback(MovieDownloadService.DownloadBinder binder, String videoName, int progressId) {
        this.binder = binder;
        this.videoName = videoName;
        this.progressId = progressId;
    }

    /**
     * Shares progressId with every later call, so all of them act on the same notification rather
     * than posting new ones.
     */
    @Override
    public void onWait() {
        // Every download waits first, so the notification that the later calls update is there.
        NotificationHelper.showNotification(App.getAppContext(), videoName, "等待下载", R.drawable.imag_drawable_download, progressId);
    }

    @Override
    public void onStart(long total, long current, float progress) {
        NotificationHelper.showNotification(App.getAppContext(), videoName, "开始下载", R.drawable.imag_drawable_download, progressId);
    }

    @Override
    public void onProgress(long total, long current, float progress) {
        // Only the bar moves here; the text stays the last one set, such as the start text.
        NotificationHelper.updateProgress(progressId, progress);
    }

    @Override
    public void onPause() {
        NotificationHelper.showNotification(App.getAppContext(), videoName, "已暂停", R.drawable.imag_drawable_download, progressId);
    }

    @Override
    public void onCancel() {
        // Cancel and error both remove the notification, so no half-filled bar is left behind
        // after a stopped download.
        NotificationHelper.cancelNotification(progressId);
    }

    @Override
    public void onError(String msg) {
        NotificationHelper.cancelNotification(progressId);
    }

    @Override
    public void onFinish(File file) {
        // Finishing sets the bar to 100 instead of cancelling, so the finished download's
        // notification stays in place.
        NotificationHelper.updateProgress(progressId, 100);
    }
}
