/*
 * Thin wrappers that start a Glide request with the image view's own context and load a URL or a
 * drawable resource into that view.
 */
package com.seldelin.wlyt.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seldelin.wlyt.R;

/**
 * Glide loads into image views.
 */
public class ImageLoader {

    /**
     * Shows placeholder_default while loading and when the load fails.
     */
    public static void loadDefaultImage(ImageView imageView, String url) {
        loadImageWithPlaceholder(imageView, url, R.drawable.placeholder_default);
    }

    /**
     * The placeholder also stands in when the load fails.
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String url, int placeholderRes) {
        // The same resource serves as placeholder and error image, so a failed load looks the same
        // as one still in progress.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static void loadImageRes(ImageView imageView, int res, int placeholderRes) {
        // Unlike the URL loads, this sets no error image.
        Glide.with(imageView.getContext()).load(res).placeholder(placeholderRes).into(imageView);
    }
}
