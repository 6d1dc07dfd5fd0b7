package com.cn.ixvatro.video7.b.a;

import android.view.View;

/**
 * Implementation of the {@link View.OnClickListener} interface that forwards the click
 * together with a fixed position to a callback.
 */
public final class ClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int position;

    /**
     * The position is captured once here, so a view rebound to another item needs a new listener
     * to report the new position.
     */
    public ClickListener(ClickCallback pCallback, int pItemPosition) {
        callback = pCallback;
        position = pItemPosition;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    /**
     * Receives the position and the clicked view.
     */
    public interface ClickCallback {

        void onItemClick(int position, View v);

    }

}
