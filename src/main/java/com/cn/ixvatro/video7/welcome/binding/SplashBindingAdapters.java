package com.cn.ixvatro.video7.welcome.binding;

public class SplashBindingAdapters {
}
