package com.cn.ixvatro.video7.dao.callback;

public class DownloadCallback {
}
