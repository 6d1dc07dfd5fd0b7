package com.cn.ixvatro.video7.welcome;

public class SplashActivity {
}
