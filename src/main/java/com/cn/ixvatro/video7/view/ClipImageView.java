/*
 * Draws the image fitted to the view, then a white square outline centred on it. clip renders the
 * view into a bitmap and cuts out that same centred square.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * Shows an image with a square frame in its middle; clip gives what the frame holds.
 */
public class ClipImageView extends ImageView {
    private final Paint framePaint = new Paint();

    public ClipImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3);
    }

    private int side() {
        // The side is four fifths of the shorter side, and at least 1 so a zero-sized view still
        // gives a valid bitmap size; for example, 500 by 800 gives 400.
        return Math.max(1, Math.min(getWidth(), getHeight()) * 4 / 5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int side = side();
        int left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }

    /**
     * The part of the image inside the frame.
     */
    public Bitmap clip() {
        int side = side();
        Bitmap shown = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        super.draw(new Canvas(shown));
        // w and h are capped at the bitmap's size so the cut stays inside it.
        int w = Math.min(side, shown.getWidth()), h = Math.min(side, shown.getHeight());
        return Bitmap.createBitmap(shown, (shown.getWidth() - w) / 2, (shown.getHeight() - h) / 2, w, h);
    }
}
