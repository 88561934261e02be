// Plain stand-in for the customer-service SDK's UnicornImageLoader (com.qiyukf.unicorn.api, served by no registry;
// the chat service is not rebuilt here): the image loader the app hands to Unicorn.config.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
