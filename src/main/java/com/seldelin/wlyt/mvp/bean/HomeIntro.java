/*
 * Holds one intro record with content, description, image, short title, target, a status code and
 * three time values. Unlike most beans in this package it does not implement Serializable, so it
 * cannot go through Java serialization as it stands.
 */
package com.seldelin.wlyt.mvp.bean;

public class HomeIntro {

    private String content;
    private String description;
    /**
     * down_time and start_time are longs while endtime is an int, so endtime alone is capped at
     * 2147483647; nothing here converts or compares the three.
     */
    private long down_time;
    private int endtime;
    private String image;
    private String short_title;
    private long start_time;
    private int status;
    private String target;

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public long getDown_time() {
        return down_time;
    }

    public int getEndtime() {
        return endtime;
    }

    public String getImage() {
        return image;
    }

    public String getShort_title() {
        return short_title;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getTarget() {
        return target;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDown_time(long down_time) {
        this.down_time = down_time;
    }

    public void setEndtime(int endtime) {
        this.endtime = endtime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
