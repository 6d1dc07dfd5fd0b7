/*
 * Player listener that ignores everything but progress changes, which it passes straight to the
 * controller's setProgress.
 */
package com.cn.ixvatro.video7.amovie_old;

class ControllerSeekListener
        extends EmptyPlayerListener {
    final VideoControllerView controller;

    ControllerSeekListener(VideoControllerView videoControllerView) {
        this.controller = videoControllerView;
    }

    @Override
    public void onProgressChange(int i) {
        this.controller.setProgress(i);
    }
}
