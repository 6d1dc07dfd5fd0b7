/*
 * Recomputes a progress bar's filled width after each layout pass, scaling progress by maxProgress
 * over the width left after reservedWidth, and filling that whole width once progress reaches the
 * maximum.
 */
package com.cn.ixvatro.video7.view;

import android.view.ViewTreeObserver;

class DownLoadProgressbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DownLoadProgressbar progressbar;

    DownLoadProgressbarLayoutListener(DownLoadProgressbar progressbar) {
        this.progressbar = progressbar;
    }

    @Override
    public void onGlobalLayout() {
        if (this.progressbar.progress < this.progressbar.maxProgress) {
            // Multiplying before dividing keeps integer precision: width 300, reservedWidth 20,
            // progress 1 and maxProgress 4 give 280 * 1 / 4 = 70.
            progressbar.progressWidth = (progressbar.getWidth() - progressbar.reservedWidth) * progressbar.progress / progressbar.maxProgress;
        } else {
            progressbar.progressWidth = progressbar.getWidth() - progressbar.reservedWidth;
        }
    }
}
