/*
 * Crops the preview image, compresses it to JPEG at quality 90 and returns the bytes to the caller
 * under "bitmap" with result code 2. It then frees the cropped bitmap and closes the page.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.io.ByteArrayOutputStream;

// 保存图片对象
// 保存图片
class PreviewSaveListener implements View.OnClickListener {
    private final PreviewActivity activity;

    PreviewSaveListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resets the stored rotation so the next preview starts at 0.
        activity.degree = 0;
        Bitmap bt = activity.clipImageView.clip();
        ByteArrayOutputStream mByteArrayOutputStream = new ByteArrayOutputStream();
        bt.compress(Bitmap.CompressFormat.JPEG, 90, mByteArrayOutputStream);
        byte[] datas = mByteArrayOutputStream.toByteArray();
        Intent intent = new Intent();
        intent.putExtra("bitmap", datas);
        activity.setResult(2, intent);
        if (bt != null) {
            try {
                if (!bt.isRecycled()) {
                    // The bytes are already copied into the array, so the bitmap can be freed; any
                    // exception from this is ignored.
                    bt.recycle();

                }
            } catch (Exception ex) {
            }

        }
        this.activity.finish();

    }
}
