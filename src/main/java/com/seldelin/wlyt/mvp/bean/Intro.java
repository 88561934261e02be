/*
 * Plain data for one article entry: click count, thumbnail, time, title and link.
 */
package com.seldelin.wlyt.mvp.bean;

/**
 * An element of the bare JSON array that /shop/v1/articles returns; timestamp is in milliseconds.
 */
public class Intro {

    private int clicks;
    private String thumb;
    /**
     * Held as a long because millisecond values pass the int maximum of 2,147,483,647 within about
     * 25 days after the epoch.
     */
    private long timestamp;
    private String title;
    private String url;

    public int getClicks() {
        return clicks;
    }

    public String getThumb() {
        return thumb;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
