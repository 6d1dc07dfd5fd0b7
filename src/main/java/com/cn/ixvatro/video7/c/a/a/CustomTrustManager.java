/*
 * Delegates every certificate check to the platform's default X509 trust manager, which the
 * constructor builds once from the default TrustManagerFactory algorithm. Each of the three
 * overrides passes its arguments straight through, so this manager accepts and rejects exactly
 * what the platform one does.
 */
package com.cn.ixvatro.video7.c.a.a;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the Retrofit client: it checks certificates as the platform's default one does.
 */
class CustomTrustManager implements X509TrustManager {
    final RetrofitFactory factory;
    private final X509TrustManager platform;

    CustomTrustManager(RetrofitFactory factory) throws GeneralSecurityException {
        this.factory = factory;
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trust anchors instead of a
        // custom store.
        trustManagerFactory.init((KeyStore) null);
        // Only the first manager the factory returns is kept. If it is not an X509TrustManager,
        // the cast throws ClassCastException and construction fails.
        platform = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
