package com.cn.ixvatro.video7.view.util;

/**
 * The server addresses that the app calls.
 */
public class ApiUrls {
    public static RunMode runMode = RunMode.MODE_RELEASE_AUTO;
}
