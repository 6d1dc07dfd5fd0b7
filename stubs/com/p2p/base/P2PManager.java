/*
 * Stand-in for the P2P engine's P2PManager (not served by any registry), the Application base of App.
 * The engine takes a video address, keeps its tasks (ids, sizes, progress) and the current video, and
 * hands back an address the player can open: here the address itself, fetched over plain HTTP.
 */
package com.p2p.base;

import android.app.Application;

import com.p2p.P2PSession;

public class P2PManager extends Application {
    private static P2PSession session;
    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // A process starts with an engine of its own.
        session = null;
    }

    /**
     * Where the engine keeps its files.
     */
    public static java.io.File filesDir() {
        return application.getFilesDir();
    }

    public static void init() {
        if (session == null) session = new P2PSession();
        session.init();
    }

    /**
     * The engine, made when the app has not started it yet.
     */
    public static P2PSession getInstance() {
        if (session == null) session = new P2PSession();
        return session;
    }

    public static P2PSession getSession() {
        return session;
    }

    public static boolean isEnabled() {
        return session != null;
    }

    public static boolean isReady() {
        return session != null && session.getCurrentVideo() != null;
    }

    /**
     * Makes the address the current video, with a task of its own.
     */
    public static P2PVideo createVideo(String url) {
        init();
        P2PVideo video = session.video(url, session.downloadPath(url), "", "");
        session.current(video);
        return video;
    }

    public static P2PVideo openVideo(String url) {
        return createVideo(url);
    }

    public static P2PVideo getCurrentVideo() {
        return session == null ? null : session.getCurrentVideo();
    }

    public static String getPlayUrl() {
        P2PVideo video = getCurrentVideo();
        return video == null ? null : video.getUrl();
    }

    public static int getCurrentTaskId() {
        P2PVideo video = getCurrentVideo();
        return video == null ? 0 : video.getTid();
    }

    public static long getTaskSize(int tid) {
        return getFileSize(tid);
    }

    public static long getFileSize(int tid) {
        P2PVideo video = session == null ? null : session.task(tid);
        return video == null ? 0 : video.getTotalSize();
    }

    public static long getDownloadedSize(int tid) {
        P2PVideo video = session == null ? null : session.task(tid);
        return video == null ? 0 : video.getDownloadedSize();
    }

    /**
     * How much of the current video is fetched, 0 to 100.
     */
    public static int getPercent() {
        long total = getFileSize(getCurrentTaskId());
        return total <= 0 ? 0 : (int) (getDownloadedSize(getCurrentTaskId()) * 100 / total);
    }

    public static void stop() {
        if (session != null) session.stop();
    }

    public static void release(String url) {
        if (session != null) session.pauseDownload(url);
    }
}
