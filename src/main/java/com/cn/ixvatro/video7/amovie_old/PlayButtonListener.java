/*
 * Play button handler with three outcomes checked in order: a visitorId other than "0" sends the
 * user to LoginActivity, a touPingFlag of 1 calls the control callback's getShareUrl and ignores
 * its result, and otherwise the controller's handleClick runs.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Intent;
import android.view.View;

import com.cn.ixvatro.video7.LoginActivity;

class PlayButtonListener
        implements View.OnClickListener {
    final VideoControllerView controller;

    PlayButtonListener(final VideoControllerView videoControllerView) {
        super();
        this.controller = videoControllerView;
    }

    @Override
    public void onClick(final View view) {
        if (!VideoDetailActivity.visitorId.equalsIgnoreCase("0")) {
            final Intent intent = new Intent();
            intent.setClass(this.controller.context, LoginActivity.class);
            this.controller.context.startActivity(intent);
            return;
        }
        if (VideoDetailActivity.touPingFlag == 1) {
            this.controller.controlCallback.getShareUrl();
            return;
        }
        this.controller.handleClick();
    }
}
