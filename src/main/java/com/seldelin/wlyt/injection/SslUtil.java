/*
 * Builds the SSLSocketFactory that ApiClient uses when AppConfig.isDebug is set.
 * createSslSocketFactory opens client.p12 and server.bks from the app assets. It turns the PKCS12
 * file into key managers for client authentication and the BKS file into a PinnedTrustManager. It
 * then initializes a TLS context with both. The whole build runs under the class lock.
 */
package com.seldelin.wlyt.injection;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtil {

    /**
     * 加载SSL证书
     */
    public static SSLSocketFactory createSslSocketFactory(Context mContext) {
        synchronized (SslUtil.class) {

            SSLContext sslContext = null;
            try {
                sslContext = SSLContext.getInstance("TLS");
            } catch (NoSuchAlgorithmException e) {
                Log.e("httpDebug", "createSingleSSLSocketFactory", e);
                // Returns null when the platform offers no TLS SSLContext.
                return null;
            }
            // Opened before the client store; PinnedTrustManager closes this stream once it has
            // loaded it.
            InputStream trustStoreIS = openServerTrustStore(mContext);

            KeyManagerFactory keyManagerFactory = null;
            try {
                InputStream clientCertificate = openClientCertificate(mContext);
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                keyStore.load(clientCertificate, "<CLIENT_KEYSTORE_PASSWORD>".toCharArray());
                clientCertificate.close();
                keyManagerFactory = KeyManagerFactory.getInstance("X509");
                // The same password unlocks both the PKCS12 store and the private key inside it.
                keyManagerFactory.init(keyStore, "<CLIENT_KEYSTORE_PASSWORD>".toCharArray());
            } catch (Exception e) {
                // 客户端证书加载失败时忽略
            }
            try {
                // The null third argument makes the context use the platform's default
                // SecureRandom.
                sslContext.init(keyManagerFactory.getKeyManagers(),
                        new X509TrustManager[]{new PinnedTrustManager(trustStoreIS, "<SERVER_TRUSTSTORE_PASSWORD>".toCharArray())},
                        null);
            } catch (KeyManagementException e) {
                Log.e("httpDebug", "createSingleSSLSocketFactory", e);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return sslContext.getSocketFactory();
        }
    }

    /**
     * 打开客户端证书
     */
    public static InputStream openClientCertificate(Context context) {
        // Returns null instead of throwing when the asset cannot be opened. On success, the caller
        // owns the stream and must close it.
        InputStream cert = null;
        try {
            cert = context.getResources().getAssets().open("client.p12");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cert;
    }

    /**
     * 打开服务器证书
     */
    public static InputStream openServerTrustStore(Context context) {
        // Same contract as openClientCertificate: null when the asset cannot be opened, otherwise
        // an open stream the caller must close.
        InputStream trustStoreIS = null;
        try {
            trustStoreIS = context.getResources().getAssets().open("server.bks");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return trustStoreIS;
    }

    public static class PermissiveHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return true;
        }
    }
}
