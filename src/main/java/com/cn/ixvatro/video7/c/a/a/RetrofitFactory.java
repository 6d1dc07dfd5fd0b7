package com.cn.ixvatro.video7.c.a.a;

import android.util.Log;

import com.cn.ixvatro.video7.App;
import com.cn.ixvatro.video7.c.a.ApiService;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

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
    private Retrofit retrofit;

    private okhttp3.logging.HttpLoggingInterceptor createLoggingInterceptor() {
        okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor(message -> Log.d("HttpLog", message));
        interceptor.a(okhttp3.logging.HttpLoggingInterceptor.a_3.BODY);
        return interceptor;
    }

    private E createOkHttpClient() {

        //http cache 100M
        okhttp3.Cache cache = new okhttp3.Cache(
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

        OkHttpClient.a_2 builder = new OkHttpClient.a_2();

        OkHttpClient.a_2 httpBuilder = new OkHttpClient.a_2();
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

        Retrofit.a_2 builder = new Retrofit.a_2();
        builder.a(retrofit2.converter.gson.GsonConverterFactory.a());
        builder.a(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.a());
        builder.a(baseUrl);
        builder.a(createOkHttpClient());

        retrofit = builder.a();

        apiService = retrofit.a(ApiService.class);

        return apiService;
    }
}
