/*
 * Converts between Android bitmaps and encoded forms: a bitmap to PNG bytes, and Base64 text back
 * to a decoded bitmap.
 */
package com.seldelin.wlyt.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtils {
    private final static BitmapFactory.Options decodeOptions;

    static {
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPurgeable = true;
        decodeOptions.inInputShareable = true;
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    /**
     * bitmap to byte array.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Recycling comes only after compress because a recycled bitmap can no longer be
        // compressed; by then the stream already holds the bytes.
        if (recycle) {
            bitmap.recycle();
        }
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * base64 to bitmap.
     */
    public static Bitmap base64ToBitmap(String base64) {
        Bitmap bitmap = null;
        try {
            // Bad Base64 input or image bytes that cannot be decoded leave bitmap null, so callers
            // get null instead of an exception.
            byte[] appicon = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(appicon, 0, appicon.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
