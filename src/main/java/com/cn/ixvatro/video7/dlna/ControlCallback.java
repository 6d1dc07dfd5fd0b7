package com.cn.ixvatro.video7.dlna;

/**
 * Hears how a control action sent to the selected device ended.
 */
public interface ControlCallback {
    /**
     * Exactly one of these is called per action, possibly off the main thread.
     */
    void success(IResponse response);

    void fail(IResponse response);
}
