package com.cn.ixvatro.video7.welcome.viewmodel;

public class SplashViewModel {
}
