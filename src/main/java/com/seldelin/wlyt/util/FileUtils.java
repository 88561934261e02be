/*
 * Helpers for files the app shares or handles itself: content Uris from the FileProvider, file
 * Uris, the path behind a picked Uri, a free-space check, copying, recursive deletion and readable
 * sizes. Each method stands alone, and any that needs a context takes the application context from
 * App.
 */
package com.seldelin.wlyt.util;

import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.seldelin.wlyt.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Files and their Uris.
 */
public class FileUtils {

    /**
     * The FileProvider authority declared in the manifest.
     */
    public static final String AUTHORITY = "com.seldelin.wlyt.fileprovider";

    /**
     * 10 MiB, which is 10 × 1024 × 1024 = 10,485,760 bytes, computed in long arithmetic.
     */
    private static final long MIN_FREE_BYTES = 10L * 1024 * 1024;

    /**
     * A content Uri that other apps (camera, installer) may be granted access to.
     */
    public static Uri getUriForFile(File file) {
        // The file must lie under a path that the provider declares, otherwise FileProvider throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(App.getAppContext(), AUTHORITY, file);
    }

    /**
     * A file Uri for the app's own use of a local path.
     */
    public static Uri getFileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * The file path behind a picked Uri: the path of a file Uri, or the media store's data column
     * of a content Uri (null when it has none).
     */
    public static String getRealPathFromUri(Uri uri) {
        // A file Uri already carries the path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources accepts a null cursor and skips closing it, and the check below skips
        // reading it.
        try (Cursor cursor = App.getAppContext().getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read. getColumnIndexOrThrow throws
                // IllegalArgumentException when the result has no data column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }

    /**
     * External storage is mounted and has at least 10 MB free.
     */
    public static boolean hasEnoughExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && Environment.getExternalStorageDirectory().getUsableSpace() >= MIN_FREE_BYTES;
    }

    public static void copyFile(File source, File target) {
        // The target is created, or truncated if it exists, and then filled in 8 KB chunks.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static void deleteFile(File file) {
        // listFiles gives null for a plain file or an unreadable directory, which ends the
        // recursion. Children go first because File.delete removes only empty directories.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    public static void deleteFileByPath(String path) {
        deleteFile(new File(path));
    }

    /**
     * e.g. 512 gives "512B", 1536 gives "1.50KB", 3 MB gives "3.00MB".
     */
    public static String formatFileSize(long size) {
        // The thresholds are powers of 1024, e.g. 5,000,000 / 1,048,576 ≈ 4.768, printed as
        // 4.77MB. Locale.US keeps the decimal separator a dot on every device.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        // Anything from 1 GiB (1,073,741,824 bytes) up is shown in GB.
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
