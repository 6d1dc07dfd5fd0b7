package com.cn.ixvatro.video7.spreadshare;

public class WeChatFriendShareCallback {
}
