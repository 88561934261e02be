// Plain stand-in for the push SDK's PushManager (com.igexin.sdk, served by no registry; the push service is not
// rebuilt here): initialize connects to nothing, so no push message ever arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }
}
