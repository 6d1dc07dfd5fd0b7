package com.cn.ixvatro.video7.model.retrofit.Response;

public class CommentResponse {
}
