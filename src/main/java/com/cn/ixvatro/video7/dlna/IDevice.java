package com.cn.ixvatro.video7.dlna;

/**
 * A device found on the network; getDevice is null until it can be used.
 */
public interface IDevice<T> {
    /**
     * For ClingDevice, this is the control address.
     */
    T getDevice();
}
