/*
 * Holds one activity list entry as flat fields: cover image, title, a sign-up flag, status codes,
 * timing and counters. Each field is read and replaced one-to-one through a getter and setter with
 * no checks. Only img is renamed for JSON, taking the key "cover", while the other fields carry no
 * @SerializedName. Unset numbers stay 0, the flag false and strings null.
 */
package com.seldelin.wlyt.mvp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 活动列表
 */

public class Optimum {

    private int sort;
    /**
     * Gson fills img from the JSON key "cover", so renaming this field does not change the key it
     * reads.
     */
    @SerializedName("cover")
    String img;
    private String title;
    private boolean asSign;//是否已报名
    /**
     * status and appStatus are separate ints; nothing here relates them or limits their range.
     */
    private int status;
    private int id;
    /**
     * start and end are ints while startTime is a String; none of the three is derived from
     * another, and end is not checked to follow start.
     */
    private int start;
    private int end;
    private int clicks;//浏览量
    private int signNumber;//报名量
    private int appStatus;
    private String startTime;//开始时间
    private String unions;
    private String description;

    public int getAppStatus() {
        return appStatus;
    }

    public int getClicks() {
        return clicks;
    }

    public String getDescription() {
        return description;
    }

    public int getEnd() {
        return end;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getSignNumber() {
        return signNumber;
    }

    public int getSort() {
        return sort;
    }

    public int getStart() {
        return start;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUnions() {
        return unions;
    }

    public boolean isAsSign() {
        return asSign;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public void setAsSign(boolean asSign) {
        this.asSign = asSign;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSignNumber(int signNumber) {
        this.signNumber = signNumber;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnions(String unions) {
        this.unions = unions;
    }
}
