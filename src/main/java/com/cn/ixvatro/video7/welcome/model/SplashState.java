package com.cn.ixvatro.video7.welcome.model;

public class SplashState {
}
