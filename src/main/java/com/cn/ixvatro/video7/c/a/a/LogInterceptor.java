/*
 * Application-level OkHttp interceptor that logs each request's string form at info level under
 * the tag RayTest, then passes the request on unchanged.
 */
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
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        Log.i("RayTest", "request:" + request.toString());
        // Proceeding with the same request keeps the chain going; returning without proceed would
        // end the call here.
        return chain.proceed(request);
    }
}
