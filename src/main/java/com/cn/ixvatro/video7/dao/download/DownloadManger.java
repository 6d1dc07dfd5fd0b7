package com.cn.ixvatro.video7.dao.download;

public class DownloadManger {
}
