package com.cn.ixvatro.video7.view.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;

/**
 * Keeps the last server replies in files of their own, so that a screen can show them before the
 * network answers.
 */
public class CacheStore {

    /**
     * The key is the file's name in the app's private files folder; a key holding a slash points
     * into a subfolder.
     */
    private static File file(Context context, String key) {
        return new File(context.getFilesDir(), key);
    }

    /**
     * With append true the text goes after what the file holds, with false it replaces it. A write
     * failure is only printed, so the caller is not told.
     */
    public static void saveObject(Context context, String data, String key, boolean append) {
        try (OutputStream out = new FileOutputStream(file(context, key), append)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The saved text, or null when nothing was saved under the key.
     */
    public static String loadString(Context context, String key) {
        File file = file(context, key);
        // A missing file and a failed read both give null, so callers cannot tell them apart.
        if (!file.exists()) return null;
        try (InputStream in = new FileInputStream(file)) {
            return IOUtils.toString(in, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
