package com.cn.ixvatro.video7.debug;

public class DebugTrigger {
}
