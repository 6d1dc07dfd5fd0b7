package com.cn.ixvatro.video7.dlna;

/**
 * The answer of a device to a control action.
 */
public interface IResponse<T> {
    /**
     * From ClingPlayControl, this is the renderer's answer or a failure message.
     */
    T getResponse();
}
