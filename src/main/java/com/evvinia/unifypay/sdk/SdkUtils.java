/*
 * Stateless static helpers for the SDK screens: checks for an intent handler, an installed app or
 * a class on the classpath, and fen-to-yuan amount text.
 */
package com.evvinia.unifypay.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.math.BigDecimal;

/**
 * Helpers of the SDK screens.
 */
public class SdkUtils {

    /**
     * Whether an installed activity answers the intent.
     */
    public static boolean canHandleIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * An amount in fen as yuan with two decimals, e.g. "1234" to "12.34".
     */
    public static String formatAmount(String fen) {
        // movePointLeft(2) divides by 100 exactly and setScale(2) pads to two places, so "5"
        // becomes "0.05". A value that needs rounding after the shift, such as "12.345", throws
        // ArithmeticException, and non-numeric text throws NumberFormatException.
        return new BigDecimal(fen).movePointLeft(2).setScale(2).toPlainString();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Absence is reported through NameNotFoundException, so the catch is the false path.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A pay type's requirement names a class the host app must carry (e.g. the SDK of a wallet).
     */
    public static boolean isRequirementMet(String requirement) {
        try {
            // Class.forName also initializes the class, so its static initializers run on the
            // first check.
            Class.forName(requirement);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
