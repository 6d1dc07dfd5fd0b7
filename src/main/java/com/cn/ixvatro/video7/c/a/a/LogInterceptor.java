package com.cn.ixvatro.video7.c.a.a;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

class LogInterceptor implements Interceptor {
    final RetrofitFactory owner;

    LogInterceptor(RetrofitFactory owner) {
        this.owner = owner;
    }

    @Override
    public L intercept(Interceptor.a_2 chain) throws IOException {
        Request request = chain.e();

        Log.i("RayTest", "request:" + request.toString());
        return chain.a(request);
    }
}
