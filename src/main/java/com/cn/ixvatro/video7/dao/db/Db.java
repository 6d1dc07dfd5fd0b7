package com.cn.ixvatro.video7.dao.db;

public class Db {
}
