/*
 * Writes messages to the Android log under one tag and, for messages meant for the user, hands the
 * toast over to the main thread.
 */
package com.seldelin.wlyt.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Debug log and user messages that may come from any thread.
 */
public class FileHelper {

    private static final String TAG = "FileHelper";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Logs the message and shows it as a toast on the main thread.
     */
    public static void showMessage(String msg) {
        Log.i(TAG, msg);
        // Posting to the main looper lets worker threads call this, because ToastHelper must run
        // on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> ToastHelper.showToast(msg));
    }
}
