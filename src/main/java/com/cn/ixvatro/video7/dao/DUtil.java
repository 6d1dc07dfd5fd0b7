package com.cn.ixvatro.video7.dao;

public class DUtil {
}
