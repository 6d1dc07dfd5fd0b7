package com.cn.ixvatro.video7.gson;

public class IidInfo {
}
