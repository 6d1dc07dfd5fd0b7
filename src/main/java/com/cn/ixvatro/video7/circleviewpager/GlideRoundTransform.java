/*
 * Glide bitmap transformation that redraws a picture with rounded corners at its own size,
 * ignoring the requested output size. Transforms with the same radius compare equal and hash
 * alike, and the disk-cache key is the class name's bytes.
 */
package com.cn.ixvatro.video7.circleviewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds a picture's corners (4dp).
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final byte[] ID = "com.cn.ixvatro.video7.circleviewpager.GlideRoundTransform".getBytes(Charset.forName("UTF-8"));
    private final float radius;

    public GlideRoundTransform(Context context) {
        // 4 dp in pixels; at density 3.0 that is a 12-pixel radius.
        radius = context.getResources().getDisplayMetrics().density * 4;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // Taken from Glide's pool at the source size so bitmaps can be reused; outWidth and
        // outHeight are not used.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP only matters at the edges, since the rectangle covers exactly the source.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.length + (int) radius;
    }
}
