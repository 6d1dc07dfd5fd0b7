/*
 * A RelativeLayout that paints a background bitmap with rounded corners beneath its children. The
 * radius and the bitmap come from the view's styled attributes or from the setters. onDraw
 * stretches the bitmap to the measured size, masks it with a rounded rectangle in makeRoundBitmap,
 * and only then lets super draw.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;

public class RoundBGRelativeLayout extends RelativeLayout {
    /**
     * Radius in pixels; a styled value arrives through getDimension, which converts it to pixels.
     */
    private int radius = 6;//默认背景圆角的弧度
    private Bitmap bgBitmap;

    public RoundBGRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundBGRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundBGRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);// 重写onDraw必须的配置项
        readAttributes(context, attrs, defStyle);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.RoundBGRelativeLayout, defStyle, 0);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            // The case labels are positions within R.styleable.RoundBGRelativeLayout, so they
            // follow the attribute order in that declaration.
            switch (attr) {
                case 0:// 圆角半径
                    radius = (int) ta.getDimension(attr, 6);// 默认背景圆角的弧度
                    break;
                case 1:// 背景图片
                    int bgid = ta.getResourceId(attr, 0);
                    bgBitmap = BitmapFactory.decodeResource(getResources(), bgid);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bgBitmap != null) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            // Each draw scales the current bitmap to the measured size and keeps the result in
            // bgBitmap; createScaledBitmap needs a width and height above zero.
            bgBitmap = Bitmap.createScaledBitmap(bgBitmap, width, height, false);
            Bitmap bitmap = makeRoundBitmap(bgBitmap, width, height);
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        super.onDraw(canvas);
    }

    /**
     * Both setters replace the bitmap and request a redraw, and onDraw rescales it to the view
     * size.
     */
    public void setBGBitmap(Bitmap bitmap) {
        this.bgBitmap = bitmap;
        invalidate();
    }

    public void setBGResource(int id) {
        bgBitmap = BitmapFactory.decodeResource(getResources(), id);
        invalidate();
    }

    /**
     * Returns a new wpx by hpx bitmap holding bmp with rounded corners; bmp is drawn unscaled at
     * the origin, which is why onDraw scales it to that size first.
     */
    public Bitmap makeRoundBitmap(Bitmap bmp, int wpx, int hpx) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap output = Bitmap.createBitmap(wpx, hpx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        RectF rect = new RectF(0, 0, wpx, hpx);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // SRC_IN keeps the bitmap's pixels only where the round rectangle was drawn, so the
        // corners stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, 0, 0, paint);
        return output;
    }
}
