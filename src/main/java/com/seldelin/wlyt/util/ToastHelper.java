/*
 * Shows a short toast through the application context, so it does not depend on any screen.
 */
package com.seldelin.wlyt.util;

import android.widget.Toast;

import com.seldelin.wlyt.App;

public class ToastHelper {

    /**
     * Short toast on the application context; call it on the main thread.
     */
    public static void showToast(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
