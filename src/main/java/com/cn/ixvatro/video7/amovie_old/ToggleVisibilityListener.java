/*
 * Toggles the controller's panelView between GONE and VISIBLE on each click.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

class ToggleVisibilityListener
        implements View.OnClickListener {
    final VideoControllerView controller;

    ToggleVisibilityListener(final VideoControllerView videoControllerView) {
        super();
        this.controller = videoControllerView;
    }

    @Override
    public void onClick(final View view) {
        // isShown is also false while any ancestor is hidden, and in that case a click sets the
        // panel VISIBLE.
        if (this.controller.panelView.isShown()) {
            this.controller.panelView.setVisibility(View.GONE);
            return;
        }
        this.controller.panelView.setVisibility(View.VISIBLE);
    }
}
