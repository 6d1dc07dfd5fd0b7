package com.cn.ixvatro.video7.amovie_old;

public class VodSelection {
}
