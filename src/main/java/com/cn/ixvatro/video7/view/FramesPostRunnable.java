/*
 * Runs on the main thread after FrameLoader finishes and hands the parsed frames to the loader's
 * callback; if there is no callback, nothing is delivered.
 */
package com.cn.ixvatro.video7.view;

import java.util.ArrayList;

class FramesPostRunnable implements Runnable {
    final FrameLoader loader;
    final ArrayList list;

    FramesPostRunnable(FrameLoader loader, ArrayList list) {
        this.loader = loader;
        this.list = list;
    }

    @Override
    public void run() {
        if (this.loader.callback != null) {
            this.loader.callback.onFramesLoaded(this.list);
        }

    }
}
