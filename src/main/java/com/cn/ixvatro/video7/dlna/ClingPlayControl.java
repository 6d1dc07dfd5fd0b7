package com.cn.ixvatro.video7.dlna;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Playback on the selected renderer. States: 1 playing, 2 paused, 3 stopped (a new address must be
 * sent); an action fails while no renderer is selected.
 */
public class ClingPlayControl {
    /**
     * Starts at 3, stopped.
     */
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
        try {
            // Encoded so that a video address holding ? or & stays one query value.
            act(callback, "play?url=" + URLEncoder.encode(url, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this is not reached.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Resumes what the renderer was playing.
     */
    public void play(ControlCallback callback) {
        act(callback, "play");
    }

    /**
     * Sends the action to the selected renderer, away from the caller's thread; the callback hears
     * the renderer's answer.
     */
    private void act(final ControlCallback callback, final String action) {
        final ClingDevice device = ClingManager.getInstance().getSelectedDevice();
        if (device == null || device.getDevice() == null) {
            // This failure comes on the caller's thread at once. Every other outcome comes on a
            // new thread.
            callback.fail(() -> "no renderer selected");
            return;
        }
        // One thread per action, so two quick actions may reach the renderer in either order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String answer = ClingDevice.ask(device.getDevice() + action);
                if (answer == null) {
                    callback.fail(() -> device + " refused " + action);
                } else {
                    // Any answer counts as success and sets state 1, whatever the action was.
                    currentState = 1;
                    callback.success(() -> answer);
                }
            }
        }, "play control").start();
    }
}
