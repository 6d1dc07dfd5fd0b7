/*
 * An ImageView that clips its drawing to a rounded rectangle covering the whole view, with a
 * corner radius in pixels that defaults to 10.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
	private int radius = 10;

	public RoundImageView(Context context) {
		this(context, null);
	}
	public RoundImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}



	@Override
	protected void onDraw(Canvas canvas) {
		Path path = new Path();
		RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight()); // 得到控件的长宽
		path.addRoundRect(rect, radius, radius, Path.Direction.CW);
		canvas.clipPath(path);
		super.onDraw(canvas);
	}

	/**
	 * No invalidate is called here, so a new radius appears only on the next redraw.
	 */
	public void setRadius(int radius) {
		this.radius = radius;
	}
}
