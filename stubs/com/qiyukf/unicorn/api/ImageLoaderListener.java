// Plain stand-in for the customer-service SDK's ImageLoaderListener (com.qiyukf.unicorn.api, served by no
// registry; the chat service is not rebuilt here).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
