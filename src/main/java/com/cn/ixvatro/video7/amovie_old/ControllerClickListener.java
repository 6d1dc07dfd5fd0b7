/*
 * Forwards a view click to the controller's handleClick.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

class ControllerClickListener implements View.OnClickListener {
    ControllerClickListener(VideoControllerView controller) {
        this.controller = controller;
    }

    public void onClick(View v) {
        this.controller.handleClick();
    }

    final VideoControllerView controller;
}
