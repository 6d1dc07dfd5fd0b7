/*
 * Builds the Retrofit ApiService once and caches it: the first getApiService call reads the base
 * URL from App's cache manager, creates an OkHttpClient with a disk cache, two logging
 * interceptors and a Stetho network interceptor, and sets up Gson conversion and RxJava2 call
 * adapting on top of it. Later calls return the same ApiService.
 */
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

    /**
     * Applied only as the connect timeout; read and write timeouts keep OkHttp's defaults.
     */
    private long timeoutSeconds = 3;
    private ApiService apiService;
    private Retrofit retrofit;

    private okhttp3.logging.HttpLoggingInterceptor createLoggingInterceptor() {
        okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor(message -> Log.d("HttpLog", message));
        // BODY level writes request and response lines, headers and full bodies to Logcat under
        // the tag HttpLog.
        interceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    private OkHttpClient createOkHttpClient() {

        //http cache 100M
        okhttp3.Cache cache = new okhttp3.Cache(
                new File(App.getAppContext().getCacheDir(), "httpCache"),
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

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);

        if(ssfFactory != null && trustManagers != null && trustManagers.length > 0) {
            httpBuilder.sslSocketFactory(ssfFactory, (X509TrustManager) trustManagers[0]);
            httpBuilder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        }

        // Application interceptors run in the order added, so LogInterceptor logs before
        // HttpLoggingInterceptor, and both see requests even when the cache answers; the Stetho
        // network interceptor sees only calls that reach the network.
        builder.addInterceptor(createLogInterceptor());
        builder.addInterceptor(createLoggingInterceptor());
        builder.addNetworkInterceptor(new StethoInterceptor());
        // The limit is 100 * 1024 * 1024 = 104,857,600 bytes in httpCache under the app cache
        // directory; OkHttp serves from it only what the response cache headers allow.
        builder.cache(cache);
        return builder.build();
    }

    private Interceptor createLogInterceptor() { return new LogInterceptor(this); }

    public ApiService getApiService() {

        // This early return means the base URL is read only once, so later changes to it do not
        // reach the cached service.
        if(apiService != null) return apiService;

        String baseUrl = App.getCacheManager().getBaseUrl();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        builder.baseUrl(baseUrl);
        builder.client(createOkHttpClient());

        retrofit = builder.build();

        apiService = retrofit.create(ApiService.class);

        return apiService;
    }
}
