/*
 * Builds one shared Retrofit service for the app. The constructor gets its OkHttpClient from
 * createHttpClient, adds Gson conversion and RxJava2 call adapters, and keeps the generated
 * ApiService. Every call passes through headerInterceptor first. That interceptor either forces a
 * cached answer when offline or adds fixed client headers. The call then passes through
 * LoggingInterceptor. The OkHttpClient sits in a static field and is built once under the class
 * lock, so every ApiClient shares its timeouts and connection pool. When AppConfig.isDebug is set,
 * its TLS setup comes from SslUtil.
 */
package com.seldelin.wlyt.injection;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.config.AppConfig;
import com.seldelin.wlyt.util.ErrorMessageUtil;
import com.seldelin.wlyt.util.FileHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 服务请求客户端
 */
public class ApiClient {

    /**
     * Shared by all instances; volatile so that the double-checked build in createHttpClient
     * publishes a fully built client to other threads.
     */
    private volatile static OkHttpClient httpClient;
    private static ApiClient instance;
    private ApiService apiService;

    /**
     * Private, so instances come only from getInstance. Retrofit requires the AppConfig.BASE_URL
     * base URL to end with a slash and throws while building if it does not.
     */
    private ApiClient() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppConfig.BASE_URL).client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Lazily creates the single ApiClient on first use. The second null check inside the lock
     * stops two threads that both saw null from each building one.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                    return instance;
                }
            }
        }
        return instance;
    }

    /*
     * 通过构建者模式创建OkHttpClient实例，
     * isDebug 时使用自带证书并跳过主机名校验
     */
    private OkHttpClient createHttpClient(){
        // Built only on the first call. Every later call returns the same client, including calls
        // from a newly created ApiClient.
        if (httpClient == null) {
            synchronized (ApiClient.class) {
                if (httpClient == null) {
                    // All three timeouts are 20 seconds. Interceptors run in the order they are
                    // added, so LoggingInterceptor sees the request after headerInterceptor has
                    // added headers or forced the cache.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .addInterceptor(headerInterceptor)
                            .addInterceptor(new LoggingInterceptor());
                    // With the flag set, TLS uses the socket factory from SslUtil, which holds the
                    // asset client key and a PinnedTrustManager, together with SslUtil's hostname
                    // verifier.
                    if (AppConfig.isDebug) {
                        httpClient = builder
                                .sslSocketFactory(SslUtil.createSslSocketFactory(App.getAppContext()))
                                .hostnameVerifier(new SslUtil.PermissiveHostnameVerifier())
                                .build();
                    } else {
                        httpClient = builder.build();
                    }
                }
            }
        }
        return httpClient;
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * Records a start time in nanoseconds and, for POST and PUT calls with a form body, joins the
     * encoded fields as name=value pairs separated by commas, then passes the request on.
     */
    class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long startTime = System.nanoTime();

            String reqType = request.method();
            if ("POST".equals(reqType) || "PUT".equals(reqType)) {
                StringBuilder builder = new StringBuilder();
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();

                    for (int i = 0; i < body.size(); i++) {
                        builder.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
                    }

                    // Removes the comma left after the last pair.
                    builder.delete(builder.length() - 1, builder.length());
                } else if (request.body() instanceof RequestBody) {
                    RequestBody body = request.body();
                }
            }
            Response response = chain.proceed(request);
            long endTime = System.nanoTime();

            // peekBody copies up to 1048576 bytes (1 MiB) of the body without consuming it, so the
            // caller can still read the whole response afterwards.
            response.peekBody(1048576L);
            return response;
        }
    }

    /**
     * Runs first in the chain. When ErrorMessageUtil reports no network, the request is rebuilt
     * with FORCE_CACHE so OkHttp answers only from its cache, and a message is shown. If nothing
     * is cached, OkHttp returns a 504 response instead of using the network. Otherwise the request
     * gets the fixed version, client-type, user-agent and X-device headers.
     */
    private final Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // http.agent is the platform's default user-agent string and becomes the user-agent
            // header value below.
            String userAgent = System.getProperty("http.agent");
            if (!ErrorMessageUtil.isNetworkAvailable()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();

                FileHelper.showMessage("No Network");
            } else {
                // addHeader appends rather than replaces, so a header already set on the request
                // keeps its value and gains a second one.
                request = request.newBuilder()
                        .addHeader("version", "3.11.0")
                        .addHeader("client-type", "app")
                        .addHeader("user-agent", userAgent)
                        .addHeader("X-device", "Android")
                        .method(request.method(), request.body())
                        .build();
            }

            Response response = chain.proceed(request);
            if (ErrorMessageUtil.isNetworkAvailable()) {
                String cacheControl = request.cacheControl().toString();
                return response.newBuilder()
                        .build();
            } else {
                return response.newBuilder()
                        .build();
            }
        }
    };
}
