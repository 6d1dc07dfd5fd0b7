package com.cn.ixvatro.video7;

public class DownloadCallback {
}
