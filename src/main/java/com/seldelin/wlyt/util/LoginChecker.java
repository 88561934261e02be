/*
 * Guards actions that need a session: callers go ahead only on true, and otherwise the login
 * screen has already been opened for them.
 */
package com.seldelin.wlyt.util;

import android.content.Context;

import com.seldelin.wlyt.App;

public class LoginChecker {

    /**
     * True with a session token. Without one the login screen is opened and false is returned.
     */
    public static boolean isLogin(Context context) {
        // An empty token alone marks the user as logged out.
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(context);
            return false;
        }
        return true;
    }
}
