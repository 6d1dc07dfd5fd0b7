package com.cn.ixvatro.video7.welcome.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.cn.ixvatro.video7.welcome.model.SplashState;

/**
 * Counts the splash screen down, a second at a time.
 */
public class SplashViewModel extends ViewModel {
    public final MutableLiveData<SplashState> state = new MutableLiveData<>();

    public SplashViewModel() {
        SplashState splash = new SplashState();
        // The countdown starts at three seconds.
        splash.count.setValue(3);
        state.setValue(splash);
    }

    /**
     * One second less; true while time is left.
     */
    public boolean tick() {
        MutableLiveData<Integer> count = state.getValue().count;
        // The count never goes below zero, so extra ticks leave it at 0. Going from 1 to 0 returns
        // false.
        count.setValue(Math.max(0, count.getValue() - 1));
        return count.getValue() > 0;
    }
}
