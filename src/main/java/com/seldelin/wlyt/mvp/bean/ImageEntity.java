package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

/**
 * An entry of ActivityInfo.detail_images_size; no caller reads a field of it.
 */
public class ImageEntity implements Serializable {
}
