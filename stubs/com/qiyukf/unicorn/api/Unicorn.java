// Plain stand-in for the customer-service SDK's Unicorn (com.qiyukf.unicorn.api, served by no registry; the chat
// service is not rebuilt here): config and initSdk set nothing up, and openServiceActivity opens no chat (there is
// no customer-service server here), it only logs the request.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {

    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return true;
    }

    public static void initSdk() {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i("Unicorn", "no customer-service chat here: " + title + " (" + source.title + ", group "
                + source.groupId + ")");
    }
}
