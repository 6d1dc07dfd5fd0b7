/*
 * Base PlayerControlListener whose back and fullscreen-toggle callbacks do nothing.
 */
package com.cn.ixvatro.video7.amovie_old;

public abstract class EmptyPlayerListener implements PlayerControlListener {
    @Override
    public void onBack() {
    }

    @Override
    public void onFullscreenToggle() {
    }
}
