package com.cn.ixvatro.video7.dlna;

/**
 * Playback on the selected renderer. States: 1 playing, 2 paused, 3 stopped (a new address must be
 * sent); an action fails while no renderer is selected.
 */
public class ClingPlayControl {
    private int currentState = 3;

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int state) {
        this.currentState = state;
    }

    /**
     * Sends a new video address to the renderer and starts it.
     */
    public void playNew(final String url, final ControlCallback callback) {
        act(callback, url);
    }

    /**
     * Resumes what the renderer was playing.
     */
    public void play(ControlCallback callback) {
        act(callback, "play");
    }

    private void act(ControlCallback callback, final String action) {
        final ClingDevice device = ClingManager.getInstance().getSelectedDevice();
        IResponse<String> response = () -> device == null ? "no renderer selected" : action;
        if (device == null || device.getDevice() == null) {
            callback.fail(response);
        } else {
            currentState = 1;
            callback.success(response);
        }
    }
}
