/*
 * Pairs a notice title with the URL it leads to. Both are plain Strings that stay null until set,
 * and targetUrl is not validated here.
 */
package com.seldelin.wlyt.mvp.bean;

public class HomeNotice {

    private String targetUrl;
    private String title;

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
