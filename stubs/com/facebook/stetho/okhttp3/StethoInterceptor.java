/*
 * Stand-in for Stetho's OkHttp interceptor (not served by any registry). Stetho shows the app's
 * traffic in a desktop browser's developer tools; with no such tools here it hands each request on.
 */
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
