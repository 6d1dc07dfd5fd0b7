package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A download's progress bar: a filled part as wide as progress of maxProgress, leaving reservedWidth
 * pixels at the end.
 */
public class DownLoadProgressbar extends View {
    int progress;
    int maxProgress = 100;
    int progressWidth;
    int reservedWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DownLoadProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF8C00"));
        // The listener is registered on the view tree and given this view.
        getViewTreeObserver().addOnGlobalLayoutListener(new DownLoadProgressbarLayoutListener(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only progressWidth is drawn. After changing progress, the width has to be recomputed and
        // the view invalidated before the bar changes.
        canvas.drawRect(0, 0, progressWidth, getHeight(), paint);
    }
}
