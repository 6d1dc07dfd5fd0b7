package com.cn.ixvatro.video7.c.a.a;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the Retrofit client: it accepts every server certificate.
 */
class CustomTrustManager implements X509TrustManager {
    final RetrofitFactory factory;

    CustomTrustManager(RetrofitFactory factory) {
        this.factory = factory;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array, not null, so callers that loop over it get no error.
        return new X509Certificate[0];
    }
}
