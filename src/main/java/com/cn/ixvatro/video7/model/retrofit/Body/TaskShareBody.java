package com.cn.ixvatro.video7.model.retrofit.Body;

public class TaskShareBody {
}
