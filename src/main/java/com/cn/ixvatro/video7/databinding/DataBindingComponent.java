package com.cn.ixvatro.video7.databinding;

public class DataBindingComponent {
}
