// Stand-in for SocialHelper's WXShareEntity (net.arvin.socialhelper, served by no registry): a web page to share
// to a WeChat chat or to moments, with a thumbnail from a resource or a local file.
package net.arvin.socialhelper.entities;

import android.os.Bundle;

public class WXShareEntity extends ShareEntity {
    public static final String KEY_WX_TIMELINE = "key_wx_timeline";
    public static final String KEY_WX_WEB_URL = "key_wx_web_url";
    public static final String KEY_WX_IMG_RES = "key_wx_img_res";
    public static final String KEY_WX_IMG_LOCAL = "key_wx_img_local";
    public static final String KEY_WX_TITLE = "key_wx_title";
    public static final String KEY_WX_SUMMARY = "key_wx_summary";

    public static ShareEntity createWebPageInfo(boolean isTimeLine, String webUrl, int imgRes, String title, String summary) {
        ShareEntity entity = createWebPage(isTimeLine, webUrl, title, summary);
        entity.getParams().putInt(KEY_WX_IMG_RES, imgRes);
        return entity;
    }

    public static ShareEntity createWebPageInfo(boolean isTimeLine, String webUrl, String imgUrl, String title, String summary) {
        ShareEntity entity = createWebPage(isTimeLine, webUrl, title, summary);
        entity.getParams().putString(KEY_WX_IMG_LOCAL, imgUrl);
        return entity;
    }

    private static ShareEntity createWebPage(boolean isTimeLine, String webUrl, String title, String summary) {
        ShareEntity entity = new WXShareEntity();
        Bundle params = entity.getParams();
        params.putBoolean(KEY_WX_TIMELINE, isTimeLine);
        params.putString(KEY_WX_WEB_URL, webUrl);
        params.putString(KEY_WX_TITLE, title);
        params.putString(KEY_WX_SUMMARY, summary);
        return entity;
    }
}
