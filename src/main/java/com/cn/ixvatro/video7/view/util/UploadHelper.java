/*
 * Sends one file, with optional text fields, as a multipart POST on a new thread for each call,
 * through one shared instance. The callback set beforehand hears the file size, then the running
 * count of bytes written, then the response code and body. The time the whole upload took is kept
 * in a static field for getElapsedSeconds.
 */
package com.cn.ixvatro.video7.view.util;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.IOUtils;

/**
 * Uploads a file as a multipart form on a thread of its own, telling the callback its size, the
 * bytes sent so far, and the server's answer.
 */
public class UploadHelper {
    private static final UploadHelper INSTANCE = new UploadHelper();
    /**
     * Written at the end of each upload, on success and on failure alike, so it holds the most
     * recent one.
     */
    private static long elapsedMillis;

    /**
     * Must be set before uploadFile, because upload calls it with no null check.
     */
    private UploadCallback uploadCallback;

    public interface UploadCallback {
        void onUploadStart(int fileSize);

        void onUploadProgress(int uploadedSize);

        void onUploadSuccess(int responseCode, String response);
    }

    public static UploadHelper getInstance() {
        return INSTANCE;
    }

    /**
     * How long the last upload took, in whole seconds.
     */
    public static long getElapsedSeconds() {
        // Whole seconds, rounded down: 2500 ms gives 2.
        return elapsedMillis / 1000;
    }

    public void setUploadCallback(UploadCallback callback) {
        this.uploadCallback = callback;
    }

    public void uploadFile(final String filePath, final String fileKey, final String url, final Map<String, String> params) {
        // The callback therefore runs on this new thread, not on the thread that called
        // uploadFile.
        new Thread(() -> upload(new File(filePath), fileKey, url, params)).start();
    }

    private void upload(File file, String fileKey, String url, Map<String, String> params) {
        long start = System.currentTimeMillis();
        String boundary = UUID.randomUUID().toString();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            // Chunked streaming sends bytes as they are written instead of buffering the whole
            // body, so progress follows what actually goes out.
            connection.setChunkedStreamingMode(0);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            uploadCallback.onUploadStart((int) file.length());
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                 InputStream in = new FileInputStream(file)) {
                if (params != null) {
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey() + "\"\r\n\r\n");
                        out.write(param.getValue().getBytes("UTF-8"));
                        out.writeBytes("\r\n");
                    }
                }
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileKey
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                byte[] buffer = new byte[8192];
                int sent = 0;
                // Progress is the running total: a 20000-byte file reports 8192, then 16384, then
                // 20000.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    uploadCallback.onUploadProgress(sent);
                }
                // The closing boundary, with its trailing dashes, ends the form.
                out.writeBytes("\r\n--" + boundary + "--\r\n");
            }
            int code = connection.getResponseCode();
            String response = "";
            // Codes of 400 and above are read from the error stream, which can be null; the
            // response then stays empty.
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) response = IOUtils.toString(in, StandardCharsets.UTF_8);
            }
            elapsedMillis = System.currentTimeMillis() - start;
            uploadCallback.onUploadSuccess(code, response);
        } catch (IOException e) {
            elapsedMillis = System.currentTimeMillis() - start;
            // Failures also go through onUploadSuccess, with code 0 and the exception message
            // after a fixed prefix.
            uploadCallback.onUploadSuccess(0, "上传失败：" + e.getMessage());
        }
    }
}
