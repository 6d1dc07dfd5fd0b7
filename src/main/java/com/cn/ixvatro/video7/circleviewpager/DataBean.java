package com.cn.ixvatro.video7.circleviewpager;

/**
 * A banner of the channel page.
 */
public class DataBean {
}
