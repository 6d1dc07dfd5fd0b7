/*
 * Passes a retry click to the error view's onRetryListener along with the view's current
 * errorStatus. With no listener set, the click does nothing.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

/**
 * VideoErrorView 的重试按钮监听器
 */
class ErrorRetryListener implements View.OnClickListener {
    final VideoErrorView view;

    ErrorRetryListener(VideoErrorView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.onRetryListener != null) {
            view.onRetryListener.onRetry(view.errorStatus);
        }
    }
}
