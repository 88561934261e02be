/*
 * Reduces a photo on disk to a smaller JPEG. A bounds-only decode reads the size, and a
 * power-of-two sample size is chosen from it. The image is then decoded at that sample size and
 * written at quality 80 to a new cache file.
 */
package com.seldelin.wlyt.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.seldelin.wlyt.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before upload.
 */
public class ImageCompressUtils {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Writes a JPEG copy, scaled down by powers of two until its longer side is at most 1280 px,
     * into the cache folder and returns its path. Blocks; run it off the main thread.
     */
    public static String compressAndSave(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no pixels are allocated; only outWidth and outHeight are
        // filled in.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // e.g. a 4000×3000 photo: 4000/1 = 4000 and 4000/2 = 2000 are too big, 4000/4 = 1000 ≤
        // 1280, so sample is 4 and the result is about 1000×750. An unreadable file leaves both
        // sizes at -1, so sample stays 1 and the decode below returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + path);
        }
        // The millisecond timestamp in the name keeps successive outputs from overwriting each
        // other.
        File out = new File(App.getAppContext().getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            // Recycled in finally, so the pixel memory is released even when writing fails.
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
