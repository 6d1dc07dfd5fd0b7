/*
 * Touch listener that returns true for every event, marking each touch on its view as consumed so
 * it is not passed on.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.MotionEvent;
import android.view.View;

class TouchConsumer implements View.OnTouchListener {

    final VideoDetailActivity activity;

    TouchConsumer(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
