/*
 * Updates the controller's progress display and schedules the next update while playback runs.
 */
package com.cn.ixvatro.video7.amovie_old;

class ProgressUpdateRunnable implements Runnable {
    final VideoControllerView controller;

    ProgressUpdateRunnable(VideoControllerView controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        int pos = controller.updateProgress();
        if (!controller.dragging && controller.showing && controller.player.isPlaying()) {
            // The delay lands the next update on the next multiple of 1000 of the position: at
            // 3400 the wait is 1000 - 400 = 600. No repost happens while dragging, while hidden or
            // when not playing.
            controller.postDelayed(controller.progressUpdater, 1000
                    - (pos % 1000));
        }
    }

}
