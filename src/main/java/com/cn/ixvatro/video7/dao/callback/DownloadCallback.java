package com.cn.ixvatro.video7.dao.callback;

import java.io.File;

/**
 * Hears how a download goes: sizes in bytes, progress in percent.
 */
public interface DownloadCallback {
    void onWait();

    /**
     * DownloadManger calls these on the main thread.
     */
    void onStart(long total, long current, float progress);

    void onProgress(long total, long current, float progress);

    void onPause();

    void onCancel();

    void onError(String msg);

    void onFinish(File file);
}
