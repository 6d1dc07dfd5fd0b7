package com.cn.ixvatro.video7.dao.Utils;

public class Utils {
}
