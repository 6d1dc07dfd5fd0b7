/*
 * Stand-in for the P2P engine's low-level P2PClass (not served by any registry): download tasks named
 * by the local file path, as bytes.
 */
package com.p2p;

import com.p2p.base.P2PManager;
import com.p2p.base.P2PVideo;

import java.nio.charset.Charset;

public class P2PClass {
    private static final Charset GBK = Charset.forName("GBK");

    private P2PVideo byPath(byte[] path) {
        String file = new String(path, GBK);
        for (P2PVideo video : P2PManager.getInstance().videos()) {
            if (video.getPath().equals(file)) return video;
        }
        return null;
    }

    /**
     * Starts (or goes on with) the download of the file; its task id, or -1 when no video has it.
     */
    public int startDownload(byte[] path) {
        P2PVideo video = byPath(path);
        if (video == null) return -1;
        P2PManager.getInstance().start(video);
        return video.getTid();
    }

    public void stopDownload(byte[] path) {
        P2PVideo video = byPath(path);
        if (video != null) P2PManager.getInstance().pauseDownload(video.getUrl());
    }

    public long getCurrentSize(int tid) {
        return P2PManager.getDownloadedSize(tid);
    }

    public long getTotalSize(int tid) {
        return P2PManager.getFileSize(tid);
    }

    /**
     * 0 waiting or paused, 1 downloading, 2 done.
     */
    public int getState(int tid) {
        return P2PManager.getInstance().state(tid);
    }
}
