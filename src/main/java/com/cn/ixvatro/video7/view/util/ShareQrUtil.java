package com.cn.ixvatro.video7.view.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what the screen shows (the invite QR code and its texts) as an image to share.
 */
public class ShareQrUtil {

    /**
     * The path of the saved image, or null when it could not be written.
     */
    public static String createQrContent(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Before layout the view measures 0 by 0, and createBitmap refuses a zero size, so at
        // least 1 by 1 is drawn.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Under the file provider's "photos" cache folder, so that the image can be shared.
        File file = new File(activity.getCacheDir(), "photos/share_qr.png");
        // Makes the photos folder on first use. If it cannot be made, opening the file below fails
        // and null is returned.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Every call writes the same file name, so each new image replaces the last one
            // shared.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
