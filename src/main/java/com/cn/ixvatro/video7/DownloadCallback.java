/*
 * Turns each event of one stored download into text on its list row. The row's name view shows the
 * download's name, two spaces, then a state word or a percentage. Each instance is bound to one
 * holder and one DownloadData.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.dao.data.DownloadData;
import com.othershe.baseadapter.ViewHolder;

import java.io.File;
import java.util.Locale;

/**
 * Shows a download's state and progress in its row.
 */
class DownloadCallback implements com.cn.ixvatro.video7.dao.callback.DownloadCallback {
    final DownloadListAdapter adapter;
    final ViewHolder holder;
    final DownloadData data;

    DownloadCallback(DownloadListAdapter adapter, ViewHolder holder, DownloadData data) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    /**
     * Replaces the whole name text on each call, so only the latest state shows and earlier ones
     * are not appended.
     */
    private void show(String state) {
        holder.setText(R.id.name, data.getName() + "  " + state);
    }

    @Override
    public void onWait() {
        show("等待中");
    }

    @Override
    public void onStart(long total, long current, float progress) {
        show("准备下载");
    }

    @Override
    public void onProgress(long total, long current, float progress) {
        // Progress arrives as a percentage, so 42.36 shows as "42.4%". The US locale keeps the
        // decimal point a dot whatever the device language.
        show(String.format(Locale.US, "%.1f%%", progress));
    }

    @Override
    public void onPause() {
        show("已暂停");
    }

    @Override
    public void onCancel() {
        show("已取消");
    }

    @Override
    public void onError(String msg) {
        show("下载出错");
    }

    @Override
    public void onFinish(File file) {
        show("下载完成");
    }
}
