/*
 * Maps an exception from a failed request to a short message for the user, and asks the system
 * connectivity service whether a network is connected. getErrorMessage tests the exception types
 * in a fixed order and gives a generic message for anything it does not recognise.
 */
package com.seldelin.wlyt.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonParseException;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.error.ApiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ErrorMessageUtil {

    /**
     * Text for the user. A server error (ApiException) keeps its own message.
     */
    public static String getErrorMessage(Throwable e) {
        // Checked first, so a server-side error keeps its own text. instanceof also matches
        // subclasses, so a subclass of any type below takes that type's message.
        if (e instanceof ApiException) {
            return e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            // The HTTP status is appended in brackets, e.g. a 502 response gives a message ending
            // in (502).
            return "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "请求失败，请稍后重试";
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable, and so does a network that is
        // not yet connected.
        return info != null && info.isConnected();
    }
}
