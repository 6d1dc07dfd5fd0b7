package com.cn.ixvatro.video7.dao;

import android.content.Context;

import com.cn.ixvatro.video7.dao.callback.DownloadCallback;
import com.cn.ixvatro.video7.dao.data.DownloadData;
import com.cn.ixvatro.video7.dao.download.DownloadManger;

/**
 * Sets up a download: DUtil.init(context).url(..).path(..).name(..).childTaskCount(..).build()
 * .start(callback).
 */
public class DUtil {
    private final Context context;
    private String url;
    private String path;
    private String name;
    /**
     * One part unless set; DownloadData raises 0 or a negative count to 1.
     */
    private int childTaskCount = 1;

    private DUtil(Context context) {
        this.context = context;
    }

    public static DUtil init(Context context) {
        return new DUtil(context);
    }

    public DUtil url(String url) {
        this.url = url;
        return this;
    }

    public DUtil path(String path) {
        this.path = path;
        return this;
    }

    public DUtil name(String name) {
        this.name = name;
        return this;
    }

    /**
     * In how many parts, each on a thread of its own, the file is fetched.
     */
    public DUtil childTaskCount(int count) {
        this.childTaskCount = count;
        return this;
    }

    /**
     * Only ends the chain. The settings apply at start.
     */
    public DUtil build() {
        return this;
    }

    /**
     * Starts the download and hands back the manager that controls it.
     */
    public DownloadManger start(DownloadCallback callback) {
        // A download begun here has no poster.
        DownloadData data = new DownloadData(url, path, name, null);
        data.setChildTaskCount(childTaskCount);
        DownloadManger manager = DownloadManger.getInstance(context);
        // Registers and saves the download first, so that start finds it by its address. A second
        // start of an address that is already running does nothing.
        manager.setOnDownloadCallback(data, callback);
        manager.start(url);
        return manager;
    }
}
