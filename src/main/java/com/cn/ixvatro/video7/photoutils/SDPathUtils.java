package com.cn.ixvatro.video7.photoutils;

import android.graphics.Bitmap;

import com.cn.ixvatro.video7.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Where the app keeps the photos it takes: a folder of the app's cache.
 */
public class SDPathUtils {

    /**
     * The folder's path, ending in a separator.
     */
    public static String getCachePath() {
        File dir = new File(App.getAppContext().getCacheDir(), "photos");
        // The result of mkdirs is not checked; an existing folder is left as it is.
        dir.mkdirs();
        // Ends in a separator so that a bare file name can be appended.
        return dir.getAbsolutePath() + File.separator;
    }

    public static void saveBitmap(Bitmap bitmap, String fileName) {
        // An existing file of that name is overwritten. The stream is closed by
        // try-with-resources, even when compress fails.
        try (FileOutputStream out = new FileOutputStream(getCachePath() + fileName)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // The error is only printed; the caller is not told that nothing was saved.
            e.printStackTrace();
        }
    }
}
