/*
 * Fetches an image over HTTP with the SDK's shared OkHttp client and shows it in an ImageView.
 * with() gives a fresh instance, and the builder methods store placeholder, error and target on
 * it, so into() must come before load(). load() hands off to loadBitmap, and PayApi.deliver posts
 * its outcome to the main thread.
 */
package com.evvinia.unifypay.sdk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.evvinia.unifypay.sdk.data.model.ResultCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images over HTTP; callbacks run on the main thread.
 */
public class ImageLoader {
    /**
     * Left at 0 when not set, which setImageResource treats as no image.
     */
    private int placeholder;
    private int error;
    private ImageView target;

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImageLoader error(int resId) {
        error = resId;
        return this;
    }

    public ImageLoader into(ImageView view) {
        target = view;
        return this;
    }

    /**
     * Shows the placeholder, then the image at url, or the error image when it can't be had.
     */
    public void load(String url) {
        // Copied to a final local so the anonymous callback can reach it, and a later into() call
        // on this loader does not redirect a load already started.
        final ImageView view = target;
        view.setImageResource(placeholder);
        loadBitmap(url, new ResultCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                view.setImageBitmap(bitmap);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                view.setImageResource(error);
            }
        });
    }

    public void loadBitmap(String url, final ResultCallback<Bitmap> callback) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            // A null or unparsable url fails through the same main-thread path as a network error,
            // and OkHttp is never called.
            PayApi.deliver(callback, null, -1, "图片地址无效");
            return;
        }
        PayApi.CLIENT.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PayApi.deliver(callback, null, -1, "图片加载失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status or bytes that cannot be decoded leave bitmap null, and deliver
                // turns that into onFailure with code -1.
                Bitmap bitmap = response.isSuccessful()
                        ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                // Closing releases the connection once the stream has been decoded.
                response.close();
                PayApi.deliver(callback, bitmap, -1, "图片加载失败");
            }
        });
    }
}
