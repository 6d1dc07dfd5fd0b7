package com.cn.ixvatro.video7.dao.data;

public class DownloadData {
}
