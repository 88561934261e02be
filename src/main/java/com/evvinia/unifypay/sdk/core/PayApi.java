/*
 * Sends the cashier's form POST requests and turns their JSON envelope into typed results. Each
 * public method names an endpoint path and a model class and calls post. post builds the form,
 * enqueues it on the shared client, unwraps "data" with Gson on code 200, and routes every outcome
 * through deliver so that callbacks run on the main looper. A failure reports -1 for a transport
 * error, -2 for an unreadable answer, or the server's own code.
 */
package com.evvinia.unifypay.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evvinia.unifypay.sdk.data.model.PayTypeListResponse;
import com.evvinia.unifypay.sdk.data.model.PaymentResponse;
import com.evvinia.unifypay.sdk.data.model.ResultCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests to the cashier server: form posts answered with {"code", "message", "data"}, code 200
 * on success. Callbacks run on the main thread.
 */
public class PayApi {
    /** The cashier server. */
    public static String baseUrl = "https://pay.example";

    /**
     * Package-visible so that ImageLoader shares this client and its connection pool.
     */
    static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper, so callbacks run on the UI thread whatever thread posts them.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    /**
     * The merchant and its pay types, for cusid and appid.
     */
    public static void queryPayTypes(Context context, Map<String, String> params,
                                     ResultCallback<PayTypeListResponse> callback) {
        post("/cashier/paytypes", params, PayTypeListResponse.class, callback);
    }

    /**
     * Creates a payment of the order with the chosen paytype.
     */
    public static void createPayment(Activity activity, HashMap<String, String> params,
                                     ResultCallback<PaymentResponse> callback) {
        post("/cashier/pay", params, PaymentResponse.class, callback);
    }

    /**
     * The state of the payment trxid.
     */
    public static void queryPayResult(Activity activity, HashMap<String, String> params,
                                      ResultCallback<PaymentResponse> callback) {
        post("/cashier/query", params, PaymentResponse.class, callback);
    }

    private static <T> void post(String path, Map<String, String> params, final Class<T> type,
                                 final ResultCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Entries with null values are left out of the form rather than sent.
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        // baseUrl is read when each request is built, so a change to it affects only requests
        // built afterwards.
        Request request = new Request.Builder().url(baseUrl + path).post(form.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls this on connection, timeout or cancellation errors, and all of them
                // become code -1.
                deliver(callback, null, -1, "网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    int code = json.get("code").getAsInt();
                    if (code == 200) {
                        // If "data" is absent, fromJson returns null, and deliver then reports
                        // onFailure with code 0 and a null message.
                        deliver(callback, GSON.fromJson(json.get("data"), type), 0, null);
                    } else {
                        deliver(callback, null, code, json.get("message").getAsString());
                    }
                } catch (IOException | RuntimeException e) {
                    deliver(callback, null, -2, "数据解析失败");
                }
            }
        });
    }

    /**
     * Calls onSuccess(result) when the result is not null, else onFailure, on the main thread.
     */
    static <T> void deliver(final ResultCallback<T> callback, final T result, final int code,
                            final String msg) {
        // The callback is posted even when this already runs on the main thread, so it always runs
        // in a later message, after the caller's current code has finished.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // Null is the failure signal, so a success can never carry a null result.
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(code, msg);
                }
            }
        });
    }
}
