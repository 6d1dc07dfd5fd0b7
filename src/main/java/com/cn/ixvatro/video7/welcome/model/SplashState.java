package com.cn.ixvatro.video7.welcome.model;

import android.arch.lifecycle.MutableLiveData;

/**
 * The splash screen's state: the seconds left before it goes on.
 */
public class SplashState {
    /**
     * Holds no value until SplashViewModel sets it to 3.
     */
    public final MutableLiveData<Integer> count = new MutableLiveData<>();
}
