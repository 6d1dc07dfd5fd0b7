package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.widget.TextView;

/**
 * Shown over the player when a video cannot play; a tap asks the listener to retry.
 */
class VideoErrorView extends TextView {

    interface OnRetryListener {
        void onRetry(int errorStatus);
    }

    OnRetryListener onRetryListener;
    /**
     * Kept so that a retry can be given the status of the error shown.
     */
    int errorStatus;

    VideoErrorView(Context context) {
        super(context);
        setOnClickListener(new ErrorRetryListener(this));
    }

    /**
     * Makes the view visible; nothing in this class hides it again.
     */
    void showError(int status, String message) {
        errorStatus = status;
        setText(message);
        setVisibility(VISIBLE);
    }
}
