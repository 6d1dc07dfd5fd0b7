/*
 * Drives seeking from the controller's progress bar, whose progress is treated as parts of 1000 of
 * the duration. Drag start keeps the controller shown and stops the periodic updater. Drag moves
 * show a preview time in seekPosition. Release seeks, refreshes, clears the drag state and
 * restarts the updater.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    ProgressSeekListener(VideoControllerView controller) {
        this.controller = controller;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(fromUser) {
            // Example: duration 120000 and progress 250 give 120000 * 250 / 1000 = 30000;
            // multiplying in long keeps large durations from overflowing int.
            long duration = this.controller.player.getDuration();
            this.controller.seekPosition = duration * (long)progress / 1000L;
            if(this.controller.currentTimeText != null) {
                this.controller.currentTimeText.setText(com.cn.ixvatro.video7.dlna.Utils.getStringTime((int)this.controller.seekPosition));
            }

        }
    }

    public void onStartTrackingTouch(SeekBar bar) {
        // The progress updater is removed so its periodic updates don't move the bar while the
        // user drags.
        this.controller.show(3600000);
        this.controller.dragging = true;
        this.controller.removeCallbacks(this.controller.progressUpdater);
    }

    public void onStopTrackingTouch(SeekBar bar) {
        // The position is taken from the bar itself, so releasing it without any user move
        // seeks to the position the bar already shows.
        this.controller.player.seekTo((int)(this.controller.player.getDuration() * (long)bar.getProgress() / 1000L));
        this.controller.updateProgress();
        this.controller.dragging = false;
        this.controller.seekPosition = 0L;
        // The updater is posted again only after dragging is cleared and seekPosition is reset.
        this.controller.post(this.controller.progressUpdater);
    }

    final VideoControllerView controller;
}
