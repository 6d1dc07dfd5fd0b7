/*
 * Touch listener that reports every event as handled, so the view it is set on takes all touches
 * and its own onTouchEvent does not run.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.MotionEvent;
import android.view.View;

class TouchConsumer2 implements View.OnTouchListener {
    final VideoDetailActivity activity;

    TouchConsumer2(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
