/*
 * Holds one app-wide SocialHelper, built once from the WeChat app id and secret in AppConfig when
 * the enum constant initializes.
 */
package com.seldelin.wlyt.util.media;

import com.seldelin.wlyt.config.AppConfig;

import net.arvin.socialhelper.SocialHelper;

/**
 * @function: 现用于分享util包的初始化
 */
public enum ShareManager {
    INSTANCE;

    public SocialHelper socialHelper = new SocialHelper.Builder()
            .setWxAppId(AppConfig.WECHAT_APP_ID)
            .setWxAppSecret(AppConfig.WECHAT_APP_SECRET)
            .build();
}
