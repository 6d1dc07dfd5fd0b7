/*
 * Singleton that keeps download records in memory, backed by Db, along with callbacks keyed by
 * address. start hands a run to a new thread. The run asks the server for the length with HEAD,
 * sizes the file, splits the remaining bytes into ranges and fetches each with a Range request on
 * its own thread into the shared file. Each run carries a token object stored in running; pause,
 * cancel and restart remove it, and the fetch loops and finishing code check it to stop quietly.
 * Callback events are posted to the main looper.
 */
package com.cn.ixvatro.video7.dao.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cn.ixvatro.video7.dao.callback.DownloadCallback;
import com.cn.ixvatro.video7.dao.data.DownloadData;
import com.cn.ixvatro.video7.dao.db.Db;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs the downloads, one task an address: the file is fetched in as many parts as the download
 * asks for, each on a thread of its own, and the callback hears of it on the main thread.
 */
public class DownloadManger {
    private static DownloadManger instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, DownloadData> downloads = new ConcurrentHashMap<>();
    private final Map<String, DownloadCallback> callbacks = new ConcurrentHashMap<>();
    // The run of each address that is going on; a paused, cancelled or restarted run sees it gone.
    private final Map<String, Object> running = new ConcurrentHashMap<>();

    private DownloadManger(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManger getInstance(Context context) {
        if (instance == null) instance = new DownloadManger(context);
        return instance;
    }

    /**
     * Saves the record at once, so start can find it; a null callback keeps whatever callback the
     * address already had.
     */
    void add(DownloadData data, DownloadCallback callback) {
        downloads.put(data.getUrl(), data);
        if (callback != null) callbacks.put(data.getUrl(), callback);
        Db.getInstance(context).saveData(data);
    }

    public void setOnDownloadCallback(DownloadData data, DownloadCallback callback) {
        add(data, callback);
    }

    private DownloadData data(String url) {
        DownloadData data = downloads.get(url);
        // On a memory miss the stored row is loaded and cached; null when the address is in
        // neither.
        if (data == null) data = Db.getInstance(context).getData(url);
        if (data != null) downloads.put(url, data);
        return data;
    }

    private void tell(String url, Telling telling) {
        final DownloadCallback callback = callbacks.get(url);
        // The callback is looked up now and captured, so destroy stops later events, but one
        // already posted still reaches the old callback.
        if (callback != null) main.post(() -> telling.tell(callback));
    }

    private interface Telling {
        void tell(DownloadCallback callback);
    }

    public void start(String url) {
        final DownloadData data = data(url);
        if (data == null || running.containsKey(url)) return;
        if (data.getStatus() == DownloadData.FINISH) {
            tell(url, c -> c.onFinish(new File(data.getPath(), data.getName())));
            return;
        }
        // A new object per run: later checks compare identity, so a run whose token was removed or
        // replaced knows it is stale.
        final Object run = new Object();
        running.put(url, run);
        data.setStatus(DownloadData.WAIT);
        tell(url, DownloadCallback::onWait);
        new Thread(() -> run(data, run)).start();
    }

    public void resume(String url) {
        start(url);
    }

    public void pause(String url) {
        DownloadData data = data(url);
        if (data == null) return;
        // Removing the token makes the fetch threads stop at their next buffer and the run end
        // without reporting; the sizes reached so far are saved.
        running.remove(url);
        data.setStatus(DownloadData.PAUSE);
        Db.getInstance(context).saveData(data);
        tell(url, DownloadCallback::onPause);
    }

    /**
     * Stops the download and throws away what it fetched.
     */
    public void cancel(String url) {
        DownloadData data = data(url);
        if (data == null) return;
        running.remove(url);
        data.setStatus(DownloadData.CANCEL);
        // The partial file, the row and the in-memory record all go; the callback stays, so
        // onCancel is still heard.
        new File(data.getPath(), data.getName()).delete();
        Db.getInstance(context).deleteData(url);
        downloads.remove(url);
        tell(url, DownloadCallback::onCancel);
    }

    /**
     * Fetches the whole file again.
     */
    public void restart(String url) {
        DownloadData data = data(url);
        if (data == null) return;
        // With the old token gone, start sees nothing running and begins a new run, while the old
        // threads see a different token and stop; the zeroed sizes make the new run start from
        // byte 0.
        running.remove(url);
        new File(data.getPath(), data.getName()).delete();
        data.setSizes(0, 0);
        data.setStatus(DownloadData.WAIT);
        Db.getInstance(context).saveData(data);
        start(url);
    }

    /**
     * Forgets the callback of the screen that goes away; the download itself goes on.
     */
    public void destroy(String url) {
        callbacks.remove(url);
    }

    private void run(DownloadData data, Object run) {
        String url = data.getUrl();
        File file = new File(data.getPath(), data.getName());
        try {
            file.getParentFile().mkdirs();
            long total = contentLength(url);
            // Parts leave gaps where they stopped, so only a one-part download goes on from its size.
            boolean fresh = data.getTotalSize() != total || !file.exists() || data.getChildTaskCount() > 1;
            // E.g. one part, stored total 1000 matching the server's, file present and 400 bytes
            // done: not fresh, so the run goes on from 400 with range 400–999. With 3 parts it is
            // always fresh and starts over at 0.
            if (fresh) data.setSizes(0, total);
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // Presizes the file so every part can write at its own offset.
                out.setLength(total);
            }
            data.setStatus(DownloadData.DOWNLOADING);
            tell(url, c -> c.onStart(total, data.getCurrentSize(), percent(data)));
            int parts = fresh ? data.getChildTaskCount() : 1;
            long start = fresh ? 0 : data.getCurrentSize();
            // Shared count of bytes written by all parts, starting at what was already done, so
            // progress goes on from there.
            AtomicLong done = new AtomicLong(data.getCurrentSize());
            Thread[] threads = new Thread[parts];
            IOException[] failure = new IOException[1];
            // 1000 bytes in 3 parts gives size 333 and ranges 0–332, 333–665, 666–999, the last
            // part taking the remainder. With 2 bytes and 3 parts, the first two get 0 to -1 and
            // fetch skips them.
            long size = (total - start) / parts;
            for (int i = 0; i < parts; i++) {
                long from = start + i * size;
                long to = i == parts - 1 ? total - 1 : from + size - 1;
                threads[i] = new Thread(() -> {
                    try {
                        fetch(data, file, from, to, done, run);
                    } catch (IOException e) {
                        failure[0] = e;
                    }
                });
                threads[i].start();
            }
            for (Thread thread : threads) thread.join();
            if (failure[0] != null) throw failure[0];
            // A paused, cancelled or restarted run ends here without a status change or report.
            if (running.get(url) != run) return;
            data.setStatus(DownloadData.FINISH);
            Db.getInstance(context).saveData(data);
            tell(url, c -> c.onFinish(file));
        } catch (IOException | InterruptedException e) {
            if (running.get(url) != run) return;
            data.setStatus(DownloadData.ERROR);
            Db.getInstance(context).saveData(data);
            tell(url, c -> c.onError(String.valueOf(e.getMessage())));
        } finally {
            // The two-argument remove clears only this run's own token, never a newer run's.
            running.remove(url, run);
        }
    }

    private static long contentLength(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("HEAD");
        long length = connection.getContentLengthLong();
        connection.disconnect();
        // A server that gives no length (-1) makes the run end in ERROR. A length of 0 gives only
        // empty ranges and ends with a finished empty file.
        if (length < 0) throw new IOException("no length for " + url);
        return length;
    }

    private void fetch(DownloadData data, File file, long from, long to, AtomicLong done, Object run) throws IOException {
        if (from > to) return;
        HttpURLConnection connection = (HttpURLConnection) new URL(data.getUrl()).openConnection();
        connection.setRequestProperty("Range", "bytes=" + from + "-" + to);
        // A 200 reply is accepted only when the range is the whole file; any other range needs 206
        // Partial Content, since a full body would be written at the wrong offset.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL && (from != 0 || to != data.getTotalSize() - 1)) {
            throw new IOException("no range support for " + data.getUrl());
        }
        try (InputStream in = connection.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.seek(from);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                // Checked for each 8 KB buffer, so a pause takes effect at the next buffer.
                if (running.get(data.getUrl()) != run) return;
                out.write(buffer, 0, n);
                long current = done.addAndGet(n);
                synchronized (data) {
                    data.setSizes(current, data.getTotalSize());
                }
                tell(data.getUrl(), c -> c.onProgress(data.getTotalSize(), current, percent(data)));
            }
        }
    }

    private static float percent(DownloadData data) {
        // 0 when the total is unknown or 0, which avoids dividing by zero; 250 of 1000 bytes gives
        // 25.0.
        return data.getTotalSize() <= 0 ? 0 : data.getCurrentSize() * 100f / data.getTotalSize();
    }
}
