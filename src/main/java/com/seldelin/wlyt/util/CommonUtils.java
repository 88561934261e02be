/*
 * Static formatters for money, quantity and alcohol strength, plus package version lookups and
 * reading a file as Base64. None of them keep state.
 */
package com.seldelin.wlyt.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Display formatting and app info.
 */
public class CommonUtils {

    /**
     * Two decimals with a dot, e.g. 99.9f gives "99.90".
     */
    public static String formatMoney(float yuan) {
        // Locale.US keeps the decimal point a dot on devices whose locale uses a comma; values
        // round to two places, so 99.999f gives "100.00".
        return String.format(Locale.US, "%.2f", yuan);
    }

    /**
     * The part after the net volume, e.g. qty 6 gives "×6".
     */
    public static String formatQuantity(int anchorUnit, int qty) {
        return "×" + qty;
    }

    /**
     * Alcohol by volume, e.g. 53.0 gives "53%vol" and 12.5 gives "12.5%vol".
     */
    public static String formatVolume(double alcoholLevel) {
        // The cast test spots whole numbers: 53.0 equals (long) 53.0, so the fraction is dropped;
        // 12.5 does not, so String.valueOf keeps it.
        String value = alcoholLevel == (long) alcoholLevel ? String.valueOf((long) alcoholLevel) : String.valueOf(alcoholLevel);
        return value + "%vol";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 here, and "" in getVersionName, stand for a package that could not be found.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * The file's bytes as Base64 without line breaks, or "" when it cannot be read.
     */
    public static String fileToBase64(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than asked, so the loop continues until the array is
            // full or the stream ends; only the bytes actually read are encoded.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
