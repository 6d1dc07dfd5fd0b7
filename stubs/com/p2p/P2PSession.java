/*
 * Stand-in for the P2P engine's P2PSession (not served by any registry): the engine's state for one
 * user, its download tasks and the video being played.
 */
package com.p2p;

import com.cn.ixvatro.video7.gson.DownloadInfo;
import com.cn.ixvatro.video7.gson.UserInfo;
import com.p2p.base.P2PVideo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class P2PSession {
    private final List<P2PVideo> videos = new ArrayList<>();
    // What addDownload and startDownload queued; a video only played is not a download.
    private final List<P2PVideo> downloads = new ArrayList<>();
    private final Map<Integer, Thread> running = new ConcurrentHashMap<>();
    private int nextTid = 1;
    private P2PVideo currentVideo;
    private String userId;
    private UserInfo userInfo;
    private boolean paused;
    private int duration;
    private boolean started, stopped, released;
    private int lastIndex;
    private String lastUrl;

    public synchronized List<P2PVideo> videos() {
        return new ArrayList<>(videos);
    }

    public void init() {
        paused = false;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    synchronized P2PVideo find(String url) {
        for (P2PVideo video : videos) {
            if (video.getUrl().equals(url)) return video;
        }
        return null;
    }

    public synchronized P2PVideo task(int tid) {
        for (P2PVideo video : videos) {
            if (video.getTid() == tid) return video;
        }
        return null;
    }

    /**
     * The video of the address, made (with a task id) when the engine has not seen it.
     */
    public synchronized P2PVideo video(String url, String path, String imageUrl, String videoId) {
        P2PVideo video = find(url);
        if (video == null) {
            // The stand-in server names an episode's file <film>_<episode>.mp4, which names the
            // film when the caller does not.
            String name = fileName(url);
            String named = videoId == null || videoId.isEmpty() ? name.substring(0, Math.max(0, name.indexOf('_'))) : videoId;
            video = new P2PVideo(url, path, imageUrl, named);
            video.setTid(nextTid++);
            videos.add(video);
        }
        return video;
    }

    public void addDownload(String url, String imageUrl, String savePath) {
        String path = savePath + "/" + fileName(url);
        synchronized (this) {
            // A video only played so far is downloaded where the caller asks.
            P2PVideo played = find(url);
            if (played != null && !played.getPath().equals(path) && played.getDownloadedSize() == 0) {
                videos.remove(played);
                downloads.remove(played);
            }
        }
        start(queue(video(url, path, imageUrl, "")));
    }

    public void startDownload(String url, String imageUrl, String videoId) {
        start(queue(video(url, downloadPath(url), imageUrl, videoId)));
    }

    private synchronized P2PVideo queue(P2PVideo video) {
        if (!downloads.contains(video)) downloads.add(video);
        return video;
    }

    private synchronized List<P2PVideo> downloads() {
        return new ArrayList<>(downloads);
    }

    static String fileName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query < 0 ? name : name.substring(0, query);
    }

    /**
     * Where the engine keeps the file of an address.
     */
    public String downloadPath(String url) {
        return com.p2p.base.P2PManager.filesDir() + "/download/" + fileName(url);
    }

    /**
     * Fetches the rest of the video's file on a thread of its own, keeping its progress.
     */
    public void start(final P2PVideo video) {
        if (running.containsKey(video.getTid()) || paused || isDownloaded(video)) return;
        Thread thread = new Thread(() -> {
            try {
                fetch(video);
            } catch (IOException e) {
                android.util.Log.w("P2PSession", "download of " + video.getUrl() + " stopped", e);
            } finally {
                running.remove(video.getTid(), Thread.currentThread());
            }
        });
        running.put(video.getTid(), thread);
        thread.start();
    }

    private void fetch(P2PVideo video) throws IOException {
        File file = new File(video.getPath());
        file.getParentFile().mkdirs();
        long have = file.exists() ? file.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(video.getUrl()).openConnection();
        if (have > 0) connection.setRequestProperty("Range", "bytes=" + have + "-");
        boolean partial = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
        long total = connection.getContentLengthLong() + (partial ? have : 0);
        if (!partial) have = 0;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, partial)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                if (running.get(video.getTid()) != Thread.currentThread()) return;
                out.write(buffer, 0, n);
                have += n;
                video.setProgress(have, Math.max(total, have));
            }
        }
        video.setProgress(have, have);
    }

    public void pauseDownload(String url) {
        P2PVideo video = find(url);
        if (video != null) running.remove(video.getTid());
    }

    public void deleteDownload(String url, String path) {
        P2PVideo video = find(url);
        if (video == null) return;
        running.remove(video.getTid());
        new File(video.getPath()).delete();
        synchronized (this) {
            videos.remove(video);
            downloads.remove(video);
        }
    }

    public boolean isDownloaded(String url) {
        P2PVideo video = find(url);
        return video != null && isDownloaded(video);
    }

    public boolean isDownloaded(P2PVideo video) {
        return video.getTotalSize() > 0 && video.getDownloadedSize() >= video.getTotalSize();
    }

    public int state(int tid) {
        P2PVideo video = task(tid);
        if (video != null && isDownloaded(video)) return 2;
        return running.containsKey(tid) ? 1 : 0;
    }

    public DownloadInfo getDownloadInfo() {
        ArrayList<P2PVideo> complete = new ArrayList<>(), downloading = new ArrayList<>();
        for (P2PVideo video : downloads()) {
            (isDownloaded(video) ? complete : downloading).add(video);
        }
        DownloadInfo info = new DownloadInfo();
        info.setCompleteList(complete);
        info.setDownloadList(downloading);
        return info;
    }

    /**
     * Stops every download until resume.
     */
    public void pause() {
        paused = true;
        running.clear();
    }

    public void resume() {
        paused = false;
        for (P2PVideo video : downloads()) start(video);
    }

    public P2PVideo getCurrentVideo() {
        return currentVideo;
    }

    public void current(P2PVideo video) {
        currentVideo = video;
    }

    public void resumeVideo(String id) {
        for (P2PVideo video : videos()) {
            if (video.getId().equals(id)) currentVideo = video;
        }
    }

    public boolean fileExists(String url) {
        P2PVideo video = find(url);
        return video != null && new File(video.getPath()).exists();
    }

    public String getDebugMessage(int tid) {
        P2PVideo video = task(tid);
        return video == null ? "no task " + tid
                : "task " + tid + ": " + video.getDownloadedSize() + "/" + video.getTotalSize();
    }

    public void setDuration(int seconds) {
        this.duration = seconds;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setLastUrl(String lastUrl) {
        this.lastUrl = lastUrl;
    }

    /**
     * Stops the task of the video being played.
     */
    public void stop() {
        if (currentVideo != null) running.remove(currentVideo.getTid());
        stopped = true;
    }
}
