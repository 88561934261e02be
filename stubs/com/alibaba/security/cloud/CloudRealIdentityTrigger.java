// Plain stand-in for the face verification SDK's CloudRealIdentityTrigger (com.alibaba.security.cloud, served by
// no registry). The face check can't be made here, so start reports AUDIT_NOT (not verified) to the callback; only
// a test's own setNextResult call sets another outcome, for the next start alone.
package com.alibaba.security.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;

public class CloudRealIdentityTrigger {
    private static ALRealIdentityResult nextResult = ALRealIdentityResult.AUDIT_NOT;

    public static void start(Context context, String verifyToken, ALRealIdentityCallback callback) {
        ALRealIdentityResult result = nextResult;
        nextResult = ALRealIdentityResult.AUDIT_NOT;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAuditResult(result, "face verification is not available in this build"));
    }

    /** For tests: the outcome that the next start reports. */
    public static void setNextResult(ALRealIdentityResult result) {
        nextResult = result;
    }
}
