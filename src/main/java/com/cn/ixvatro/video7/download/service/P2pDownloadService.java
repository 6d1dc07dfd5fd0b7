/*
 * Keeps two lists of P2P videos for each user, one still downloading and one finished, and saves
 * both as a single JSON string in that user's SharedPreferences file. Clients bind through
 * LocalBinder and call initForUser to load the saved lists. They then call attachP2pClass to pass
 * in the native client, which restarts every pending download with a fresh task id. While
 * startProgressUpdates is active, an RxJava timer calls refreshProgress every 1.5 seconds on an io
 * thread; each call reads sizes from the client, moves finished videos to the completed list,
 * saves, and broadcasts both lists. The list-changing methods are synchronized on the service, so
 * timer ticks and caller threads take turns on the shared lists.
 */
package com.cn.ixvatro.video7.download.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import com.cn.ixvatro.video7.gson.DownloadInfo;
import com.google.gson.Gson;
import com.p2p.P2PClass;
import com.p2p.base.P2PManager;
import com.p2p.base.P2PVideo;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class P2pDownloadService extends Service {
    /**
     * Action of the broadcast that refreshProgress sends; its extras are "Download_Info" and
     * "Complete_Info".
     */
    public static String checkDownloadAction = "CHECK_DOWNLOAD_ACTION";
    private LocalBinder binder = new LocalBinder();
    private P2PClass p2pClass;
    /**
     * initForUser and restoreDownloadInfo replace both lists with new objects, so a reference
     * taken before those calls goes stale.
     */
    private ArrayList<P2PVideo> downloadList;
    private ArrayList<P2PVideo> completeList;
    private String logTag = "RayService";
    private DownloadInfo downloadInfo;
    private String userId;
    /**
     * Null until initForUser runs; saveState and restoreDownloadInfo do nothing while it is null.
     */
    private SharedPreferences preferences;
    private Gson gson;
    private Disposable disposable;
    private boolean background = false;

    /**
     * Keeps everything up to and including the last '/', e.g. "/v/12/index.m3u8" gives "/v/12/"; a
     * path with no '/' gives an empty string.
     */
    private String parentPath(String videoPath) {
        return videoPath.substring(0, videoPath.lastIndexOf("/") + 1);
    }

    /**
     * Returns before broadcasting when there is no client, no user or nothing pending, so
     * listeners hear nothing in those cases.
     */
    final synchronized void refreshProgress() {
        if (p2pClass == null || userId == null || userId.isEmpty() || downloadList.size() == 0)
            return;

        Iterator<P2PVideo> iterator = downloadList.iterator();
        while (iterator.hasNext()) {
            P2PVideo video = iterator.next();
            int tid = video.getTid();
            long currentSize = p2pClass.getCurrentSize(tid);
            long totalSize = p2pClass.getTotalSize(tid);
            // Float division by a zero total does not throw; it yields NaN or Infinity, and
            // neither equals 1f below.
            float v = (float) currentSize / totalSize;
            // A video that P2PManager reports as downloaded while the client reports no sizes
            // (both at most 0) counts as finished, and its stored progress is left unchanged.
            if (P2PManager.getInstance().isDownloaded(video) && currentSize <= 0 && totalSize <= 0) {
                v = 1f;
            } else {
                video.setProgress(currentSize, totalSize);
            }
            Log.i(logTag, "Name:" + video.getName() + " percentage:" + v + " state:" + p2pClass.getState(video.getTid()));
            // Only an exact ratio of 1 counts, e.g. 734003200 of 734003200 bytes. Removal goes
            // through the iterator because the loop is still walking the list.
            if (v == 1f) {
                iterator.remove();
                if (!completeList.contains(video)) {
                    completeList.add(video);
                }
                saveState();
            }
        }
        Log.i(logTag, "---------downloadlist:" + downloadList.size() + " complete:" + completeList.size() + "--------");

        final Intent refreshIntent = new Intent();
        refreshIntent.setAction(checkDownloadAction);
        refreshIntent.putParcelableArrayListExtra("Download_Info", downloadList);
        refreshIntent.putParcelableArrayListExtra("Complete_Info", completeList);
        sendBroadcast(refreshIntent);
    }

    private void scheduleProgressUpdates() {
        // The first tick comes 1.5 s after subscribing, and observeOn moves each refresh onto an
        // io thread.
        disposable = Observable.interval(1500L, TimeUnit.MILLISECONDS)
                .timestamp()
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new ProgressTickConsumer(this));
    }

    /**
     * Stops each pending download by its GBK-encoded path, not by task id, and leaves stored ids
     * unchanged; a video whose path can't be encoded is skipped.
     */
    public synchronized void suspendAll() {
        for (P2PVideo video : downloadList) {
            try {
                byte[] str = video.getPath().getBytes("GBK");
                p2pClass.stopDownload(str);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps the live lists in a DownloadInfo and writes it as JSON under one key; commit() writes
     * the change before returning.
     */
    public synchronized void saveState() {
        for (P2PVideo video : downloadList) {
            Log.i("RayTest", "save video:" + video.toString());
        }

        if (preferences == null)
            return;

        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setDownloadList(downloadList);
        downloadInfo.setCompleteList(completeList);
        Log.i("RayTest", "");
        preferences.edit().putString("download_info", gson.toJson(downloadInfo)).commit();
        Log.i("RayService", "download save");
    }

    /**
     * Each startDownload call returns a new task id that replaces the stored one, so later
     * progress queries use it; the new ids are then saved.
     */
    public synchronized void startAllDownloads() {
        Log.i(logTag, "StartAllDownload old:" + downloadList.size());
        for (P2PVideo video : downloadList) {
            try {
                byte[] str = video.getPath().getBytes("GBK");
                int tid = p2pClass.startDownload(str);
                Log.i(logTag, "StartAllDownload old:" + video.getTid() + " new tid:" + tid);
                video.setTid(tid);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        saveState();
    }

    public void startProgressUpdates() {
        if (disposable == null || disposable.isDisposed()) {
            scheduleProgressUpdates();
        }
    }

    public void stopProgressUpdates() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(logTag, "onCreate() executed");
        downloadList = new ArrayList<>();
        completeList = new ArrayList<>();
        gson = new Gson();
    }

    @Override
    public void onDestroy() {
        // Ends the timer first so no tick calls refreshProgress on a destroyed service.
        stopProgressUpdates();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Re-reads preferences on every call and returns the last object restored, which is null if
     * the current user has nothing saved or no user is set.
     */
    public DownloadInfo getDownloadInfo() {
        restoreDownloadInfo();
        return downloadInfo;
    }

    public synchronized void restoreDownloadInfo() {
        if (preferences == null)
            return;

        String downloadInfoStr = preferences.getString("download_info", "");
        if (downloadInfoStr == null || downloadInfoStr.isEmpty())
            return;

        downloadInfo = gson.fromJson(downloadInfoStr, DownloadInfo.class);
        downloadList = downloadInfo.getDownloadList();
        completeList = downloadInfo.getCompleteList();
        Log.i(logTag, "retore downloadinfo:" + downloadInfoStr);
    }

    public void startDownloading(boolean background) {
        this.background = background;
        Log.i("RayService", "start background download：" + background);
        if (background) {
            suspendAll();
        } else {
            startAllDownloads();
        }
    }

    /**
     * Clears both lists first, so a user with nothing saved starts empty instead of inheriting the
     * previous user's lists; each user id gets its own file, "userinfo" plus the id.
     */
    public synchronized void initForUser(String userId) {
        this.userId = userId;
        downloadList = new ArrayList<>();
        completeList = new ArrayList<>();
        preferences = getSharedPreferences("userinfo" + this.userId, Context.MODE_PRIVATE);
        restoreDownloadInfo();
    }

    /**
     * Matches by parent folder, not full path, and is case-sensitive: "/v/12/a.ts" matches a
     * stored "/v/12/index.m3u8".
     */
    public synchronized boolean containsVideoPath(String videoPath) {
        String inputVideoPath = parentPath(videoPath);
        for (P2PVideo video : downloadList) {
            String filePath = parentPath(video.getPath());
            if (inputVideoPath.equals(filePath)) {
                return true;
            }
        }
        for (P2PVideo video : completeList) {
            String filePath = parentPath(video.getPath());
            if (inputVideoPath.equals(filePath)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void addDownload(P2PVideo video) {
        if (downloadList.contains(video))
            return;

        downloadList.add(video);
        saveState();
    }

    public void attachP2pClass(P2PClass p2p) {
        this.p2pClass = p2p;
        // Restarts all pending downloads at once, so initForUser must load the user's lists before
        // this call, or nothing starts.
        startDownloading(false);
    }

    /**
     * Compares parent folders ignoring case and removes at most one video, searching the completed
     * list before the pending one. Each removal is followed at once by return or break, so the
     * for-each loop never goes on over the changed list.
     */
    public synchronized void removeDownload(String filePath, String path) {
        Log.i(logTag, "DelDownloadQueue1:" + filePath);

        String inputPath = parentPath(filePath);
        for (P2PVideo video : completeList) {
            String itemParentPath = parentPath(video.getPath());
            if (inputPath.equalsIgnoreCase(itemParentPath)) {
                completeList.remove(video);
                saveState();
                return;
            }
        }

        Log.i(logTag, "DelDownloadQueue2:" + filePath);

        for (P2PVideo video : downloadList) {
            String itemParentPath = parentPath(video.getPath());
            if (inputPath.equalsIgnoreCase(itemParentPath)) {
                downloadList.remove(video);
                saveState();
                break;
            }
        }
    }

    /**
     * In-process binder: a bound client receives the service object itself and calls its methods
     * directly.
     */
    public class LocalBinder extends Binder {
        public P2pDownloadService getService() {
            return P2pDownloadService.this;
        }
    }

}
