package com.cn.ixvatro.video7.c.a.a;

import android.util.Log;

import com.cn.ixvatro.video7.App;
import com.cn.ixvatro.video7.c.a.ApiService;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import g.B;
import g.E;

import i.x;

import java.io.File;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class RetrofitFactory {

    private long timeoutSeconds = 3;
    private ApiService apiService;
    private x retrofit;

    private g.b.a_2 createLoggingInterceptor() {
        g.b.a_2 interceptor = new g.b.a_2(message -> Log.d("HttpLog", message));
        interceptor.a(g.b.a_2.a_3.BODY);
        return interceptor;
    }

    private E createOkHttpClient() {

        //http cache 100M
        g.e_2 cache = new g.e_2(
                new File(App.getContext().getCacheDir(), "httpCache"),
                100 * 1024 * 1024
        );

        SSLSocketFactory ssfFactory = null;
        TrustManager[] trustManagers = null;
        try {
            trustManagers = new TrustManager[] { new CustomTrustManager(this)};

            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustManagers, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        E.a_2 builder = new E.a_2();

        E.a_2 httpBuilder = new E.a_2();
        httpBuilder.a(timeoutSeconds, TimeUnit.SECONDS);

        if(ssfFactory != null && trustManagers != null && trustManagers.length > 0) {
            httpBuilder.a(ssfFactory, (X509TrustManager) trustManagers[0]);
            httpBuilder.a(HttpsURLConnection.getDefaultHostnameVerifier());
        }

        builder.a(createLogInterceptor());
        builder.a(createLoggingInterceptor());
        builder.b(new StethoInterceptor());
        builder.a(cache);
        return builder.a();
    }

    private B createLogInterceptor() { return new LogInterceptor(this); }

    public ApiService getApiService() {

        if(apiService != null) return apiService;

        String baseUrl = App.getCacheManager().getBaseUrl();

        x.a_2 builder = new x.a_2();
        builder.a(i.b.a.a_2.a());
        builder.a(i.a.a.h_2.a());
        builder.a(baseUrl);
        builder.a(createOkHttpClient());

        retrofit = builder.a();

        apiService = retrofit.a(ApiService.class);

        return apiService;
    }
}
