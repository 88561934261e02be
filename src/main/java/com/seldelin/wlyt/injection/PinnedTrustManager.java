/*
 * Wraps the platform X509 trust manager that a TrustManagerFactory builds from a BKS key store.
 * Certificate chains are therefore judged only against the certificates in that store. The
 * constructor loads the store, closes the stream and picks the manager. The three check and issuer
 * methods pass straight through to it.
 */
package com.seldelin.wlyt.injection;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class PinnedTrustManager implements X509TrustManager {
    X509TrustManager trustManager;

    /**
     * Loads the BKS store with the given password and closes inputStream afterwards, so callers
     * must not reuse the stream.
     */
    public PinnedTrustManager(InputStream inputStream, char[] pw) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("BKS");
        keyStore.load(inputStream, pw);
        inputStream.close();
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Takes the first X509TrustManager the factory returns. If there is none, the loop ends by
        // throwing, so a constructed object always has trustManager set.
        for (int i = 0; ; i++) {
            if (i >= trustManagers.length) {
                throw new Exception("Couldn't initialize");
            } else if ((trustManagers[i] instanceof X509TrustManager)) {
                this.trustManager = ((X509TrustManager) trustManagers[i]);
                break;
            }
        }
    }

    public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        this.trustManager.checkClientTrusted(certificates, authType);
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.trustManager.checkServerTrusted(chain, authType);
    }

    public X509Certificate[] getAcceptedIssuers() {
        return this.trustManager.getAcceptedIssuers();
    }
}
