package com.cn.ixvatro.video7.amovie.view;

public class ShareBottomDialog {
}
