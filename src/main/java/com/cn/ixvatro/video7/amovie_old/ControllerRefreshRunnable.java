/*
 * Wraps a call to refresh on its VideoControllerView in a Runnable, so a controller redraw can be
 * scheduled as a task.
 */
package com.cn.ixvatro.video7.amovie_old;

class ControllerRefreshRunnable implements Runnable {
    final VideoControllerView controller;

    ControllerRefreshRunnable(VideoControllerView controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.refresh();
    }

}
