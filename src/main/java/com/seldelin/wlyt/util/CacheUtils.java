/*
 * Measures and empties the app's internal and external cache folders. getCacheSize sums both trees
 * with sizeOf and formats the total through FileUtils; clearCache deletes each folder's direct
 * children through FileUtils.deleteFile.
 */
package com.seldelin.wlyt.util;

import android.content.Context;

import java.io.File;

/**
 * The app's internal and external cache folders.
 */
public class CacheUtils {

    public static String getCacheSize(Context context) {
        return FileUtils.formatFileSize(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    /**
     * Empties both cache folders; the folders themselves stay.
     */
    public static void clearCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    /**
     * A null folder, as getExternalCacheDir gives when external storage is unavailable, counts as
     * 0.
     */
    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles gives null for a plain file, whose own length is then the size; a folder
        // holding files of 3 and 5 bytes sums to 8.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtils.deleteFile(child);
            }
        }
    }
}
