// Plain stand-in for the face verification SDK's RPVerify (com.alibaba.security.realidentity, served by no
// registry). The face check can't be made here, so start reports AUDIT_NOT (not verified) to the listener, as the
// SDK does when a check is not completed; only a test's own setNextResult call sets another outcome, for the next
// start alone.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    private static RPResult nextResult;
    private static String nextCode;
    private static String nextMsg;

    /**
     * Does nothing here, while the SDK's init prepares it for later start calls.
     */
    public static void init(Context context) {
    }

    public static void start(Context context, String verifyToken, RPEventListener listener) {
        RPResult result = nextResult != null ? nextResult : RPResult.AUDIT_NOT;
        String code = nextResult != null ? nextCode : "-1";
        String msg = nextResult != null ? nextMsg : "face verification is not available in this build";
        nextResult = null;
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(result, code, msg));
    }

    /** For tests: the outcome that the next start reports. */
    public static void setNextResult(RPResult result, String code, String msg) {
        nextResult = result;
        nextCode = code;
        nextMsg = msg;
    }
}
