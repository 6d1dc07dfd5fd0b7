/*
 * Record of one download. Its address, folder, file name and poster path are fixed at
 * construction, while the status, byte counts and part count are changed by the download code.
 * Identity is the address alone, and getTid looks the address up among the P2P session's videos.
 */
package com.cn.ixvatro.video7.dao.data;

import com.p2p.P2PSession;
import com.p2p.base.P2PManager;
import com.p2p.base.P2PVideo;

/**
 * One download: where from, where to, its name and poster, its state and sizes.
 */
public class DownloadData {
    /**
     * A new record holds 0, none of these, until a status is set.
     */
    public static final int WAIT = 1, DOWNLOADING = 2, PAUSE = 3, FINISH = 4, ERROR = 5, CANCEL = 6;

    private final String url;
    private final String path;
    private final String name;
    private final String picpath;
    private int status;
    private long currentSize;
    private long totalSize;
    private int childTaskCount = 1;

    public DownloadData(String url, String path, String name, String picpath) {
        this.url = url;
        this.path = path;
        this.name = name;
        this.picpath = picpath;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getPicpath() {
        return picpath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The P2P engine's task of this download's address, or 0 when the engine has none.
     */
    public int getTid() {
        P2PSession session = P2PManager.getInstance();
        if (session != null) {
            // Returns the first video whose address matches; no session or no match gives 0.
            for (P2PVideo video : session.videos()) {
                if (video.getUrl().equals(url)) return video.getTid();
            }
        }
        return 0;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setSizes(long currentSize, long totalSize) {
        // Both sizes change in one call so the pair is always set together.
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public int getChildTaskCount() {
        return childTaskCount;
    }

    public void setChildTaskCount(int childTaskCount) {
        // Clamped to at least 1, so 0 or -3 becomes 1 and the part count used to split a file is
        // never zero.
        this.childTaskCount = Math.max(1, childTaskCount);
    }

    @Override
    public boolean equals(Object o) {
        // Only the address counts, so two records of one address are equal whatever their state.
        return o instanceof DownloadData && ((DownloadData) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
