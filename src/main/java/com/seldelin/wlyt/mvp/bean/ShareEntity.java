/*
 * Share content: title, description, icon, target URL and extra info, plus the share type.
 */
package com.seldelin.wlyt.mvp.bean;

/**
 * type is not in the JSON; the presenter sets the share type it asked for.
 */
public class ShareEntity {

    private String description;
    /**
     * Free text carried along as given; nothing here parses it.
     */
    private String extraInfo;
    private String icon;
    private String targetUrl;
    private String title;
    /**
     * Stays null on any object whose setType has not been called, so readers must allow for null.
     */
    private String type;

    public String getDescription() {
        return description;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getIcon() {
        return icon;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
