/*
 * On a play/pause click, records whether the device is in landscape in controller.landscape, then
 * calls the callback's toggle. A click does nothing while no callback is set.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener {
    PlayPauseClickListener(VideoControllerView controller) {
        this.controller = controller;
    }

    public void onClick(View v) {
        if(this.controller.callback != null) {
            if(VideoControllerView.isLandscape(this.controller.context)) {
                this.controller.landscape = true;
            } else {
                this.controller.landscape = false;
            }
            this.controller.callback.toggle();
        }

    }

    final VideoControllerView controller;
}
