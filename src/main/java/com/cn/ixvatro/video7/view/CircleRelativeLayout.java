/*
 * Clips the children's drawing to the largest circle centred in the layout. Because the clip is
 * set in dispatchDraw, it covers the children but not the layout's own background.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A layout whose content is shown in a circle.
 */
public class CircleRelativeLayout extends RelativeLayout {
    private final Path clip = new Path();

    public CircleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
    }
}
