/*
 * Adapts Glide's bitmap loading to the customer-service SDK's image-loader interface. It offers
 * one blocking call that returns the bitmap and one asynchronous call that reports through a
 * listener. Both pass the requested width and height through size(), and both load through the
 * application context kept at construction.
 */
package com.seldelin.wlyt.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * Loads the customer-service screens' images with Glide. A width or height of 0 or less means
 * the original size.
 */
public class GlideImageLoader implements UnicornImageLoader {

    private final Context context;

    public GlideImageLoader(Context context) {
        // Keeping the application context means the loader does not hold on to the activity that
        // created it.
        this.context = context.getApplicationContext();
    }

    /**
     * Blocks, so it must not run on the main thread. Null when the image cannot be loaded.
     */
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        try {
            // get() waits on the request's future. Any failure, including interruption or a bad
            // URL, is caught and turned into null.
            return Glide.with(context).load(uri).asBitmap().into(size(width), size(height)).get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        // The target's size is fixed when it is constructed, so Glide decodes to that size without
        // measuring any view.
        Glide.with(context).load(uri).asBitmap().into(new SimpleTarget<Bitmap>(size(width), size(height)) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The listener may be null, in which case the result is dropped.
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(e);
                }
            }
        });
    }

    private static int size(int value) {
        // e.g. 200 stays 200, while 0 or -1 becomes SIZE_ORIGINAL.
        return value > 0 ? value : Target.SIZE_ORIGINAL;
    }
}
