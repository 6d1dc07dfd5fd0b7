/*
 * Declares the splash screen binding's two variables, the activity and its view model, as
 * protected fields, and leaves a concrete subclass to implement the setters that fill them.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn.ixvatro.video7.welcome.SplashActivity;
import com.cn.ixvatro.video7.welcome.viewmodel.SplashViewModel;

/**
 * Binding of splash_activity_databinding: the splash screen and its view model.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
    protected SplashActivity mActivity;
    protected SplashViewModel mViewModel;

    protected SplashActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setActivity(SplashActivity activity);

    public abstract void setViewModel(SplashViewModel viewModel);
}
