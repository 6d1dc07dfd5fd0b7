package com.cn.ixvatro.video7.view.util;

/**
 * Which server the app starts on: a fixed release or debug address, or (AUTO) the fastest domain that
 * the server lists.
 */
public enum RunMode {
    /**
     * Each fixed mode has an AUTO form that starts on a listed domain instead.
     */
    MODE_RELEASE, MODE_DEBUG, MODE_RELEASE_AUTO, MODE_DEBUG_AUTO
}
