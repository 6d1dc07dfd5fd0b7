/*
 * Handler that updates the BDVideoView's title. A message with what 100 sets titleView to the text
 * of message.obj, and every message is still passed to the base handler.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.os.Handler;
import android.os.Message;

class TitleHandler extends Handler {
    final BDVideoView videoView;

    TitleHandler(BDVideoView bdvideoview) {
        this.videoView = bdvideoview;
    }

    @Override  // android.os.Handler
    public void handleMessage(Message message) {
        if(message.what == 100) {
            // obj must be non-null, because toString is called on it.
            videoView.titleView.setText(message.obj.toString());
        }
        super.handleMessage(message);
    }
}
