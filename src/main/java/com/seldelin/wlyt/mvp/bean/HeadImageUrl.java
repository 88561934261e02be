/*
 * Holds one head image URL as text; nothing here checks that it parses as a URL.
 */
package com.seldelin.wlyt.mvp.bean;

public class HeadImageUrl {

    private String headImageUrl;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }
}
