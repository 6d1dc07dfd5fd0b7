/*
 * Reports and frees the space taken by the app's cache folders: the internal cache folder always,
 * and the external one only while external storage is mounted. Sizes are summed in bytes and
 * turned into text by FileSizeUtil.formatSize. Clearing empties the folders but keeps them.
 */
package com.cn.ixvatro.video7.view.util;

import android.content.Context;
import android.os.Environment;

import com.lala.vod.toolutils.FileSizeUtil;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Measures and clears the app's cache folders (internal, and external when mounted).
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = folderSize(context.getCacheDir());
        // The external folder counts only while storage is mounted. Even then getExternalCacheDir
        // may give null, which folderSize turns into 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return FileSizeUtil.formatSize(size);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            delete(context.getExternalCacheDir());
        }
    }

    private static long folderSize(File file) {
        return file == null || !file.exists() ? 0 : FileUtils.sizeOf(file);
    }

    /**
     * Empties a folder; the folder itself stays.
     */
    private static void delete(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        try {
            FileUtils.cleanDirectory(dir);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
