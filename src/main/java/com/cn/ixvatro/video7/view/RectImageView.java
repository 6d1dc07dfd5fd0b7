/*
 * An ImageView that clips its drawing to a rounded rectangle whose corner radius is set in dp
 * through setType. onLayout caches the view size, and onDraw turns the radius into pixels and
 * builds the clip path from straight edges and quadratic corners. Below API 18 a software layer is
 * used so that the path clip is applied.
 */
package com.cn.ixvatro.video7.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class RectImageView extends ImageView{
	int cornerRadius;
	public RectImageView(Context context){
     this(context, null);
   }

  public RectImageView(Context context, AttributeSet attrs){
    this(context, attrs, 0);
  }
  float viewWidth;
  float viewHeight;
  int type = 0;// 圆角半径(dp)，默认0
  float density;
  @SuppressLint("NewApi")
public RectImageView(Context context, AttributeSet attrs, int defStyle){
    super(context, attrs, defStyle);
    density = context.getResources().getDisplayMetrics().density;
    if (Build.VERSION.SDK_INT < 18){
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);		
	}   
  }

  @Override
  protected void onDraw(Canvas canvas) {
	  // Rounds to the nearest pixel: type 5 at density 1.5 gives 7.5 + 0.5, which is 8.
	  cornerRadius = (int) (this.type * density + 0.5f);
	 //宽高都大于圆角时才裁剪
		if(viewWidth > cornerRadius && viewHeight > cornerRadius) {
			Path path = new Path();
			
			// The path starts just after the top-left corner, and each corner is a quadratic curve
			// whose control point is the rectangle's own corner.
			path.moveTo(cornerRadius, 0);
			path.lineTo(viewWidth - cornerRadius, 0);
		  	//绘制四个角的圆角弧度
			path.quadTo(viewWidth, 0, viewWidth, cornerRadius);
			path.lineTo(viewWidth, viewHeight - cornerRadius);
			path.quadTo(viewWidth, viewHeight, viewWidth-cornerRadius, viewHeight);
			path.lineTo(cornerRadius, viewHeight);
			path.quadTo(0, viewHeight, 0, viewHeight - cornerRadius);
			path.lineTo(0, cornerRadius);
			path.quadTo(0, 0, cornerRadius, 0);
			canvas.clipPath(path);
		}
		super.onDraw(canvas);
	
  }

  @Override
  protected void onLayout(boolean changed,int left,int top,int right,int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    viewWidth = getWidth();
    viewHeight = getHeight();
  }

  /**
   * Invalidates so the new radius takes effect on the next draw.
   */
  public void setType(int type){
		this.type = type;
		invalidate();
	}
}
