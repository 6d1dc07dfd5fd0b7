package com.cn.ixvatro.video7.c.a.a;

import android.util.Log;

import g.B;
import g.H;
import g.L;

import java.io.IOException;

class LogInterceptor implements B {
    final RetrofitFactory owner;

    LogInterceptor(RetrofitFactory owner) {
        this.owner = owner;
    }

    @Override
    public L intercept(B.a_2 chain) throws IOException {
        H request = chain.e();

        Log.i("RayTest", "request:" + request.toString());
        return chain.a(request);
    }
}
