/*
 * Describes one listed item with an id, title, description, url, two status codes, click and sign
 * counts, a sort key, a unions string, a numeric start and end, and a separate text start time.
 * All fields are plain Serializable values with no checks or derived values.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class InvestigationBean implements Serializable {
    
    /**
     * appStatus and status are separate int codes, and this class does not relate them.
     */
    private int appStatus;
    /**
     * Read through isAsSign and false unless set.
     */
    private boolean asSign;
    private int clicks;
    private String description;
    /**
     * start and end are longs, while startTime is a separate string; nothing here keeps startTime
     * in step with start, so each must be set on its own.
     */
    private long end;
    private int id;
    private int signNumber;
    private int sort;
    private long start;
    private String startTime;
    private int status;
    private String title;
    private String unions;
    private String url;
    
    public int getAppStatus() {
        return appStatus;
    }
    
    public int getClicks() {
        return clicks;
    }
    
    public String getDescription() {
        return description;
    }
    
    public long getEnd() {
        return end;
    }
    
    public int getId() {
        return id;
    }
    
    public int getSignNumber() {
        return signNumber;
    }
    
    public int getSort() {
        return sort;
    }
    
    public long getStart() {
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
    
    public String getUrl() {
        return url;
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
    
    public void setEnd(long end) {
        this.end = end;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setSignNumber(int signNumber) {
        this.signNumber = signNumber;
    }
    
    public void setSort(int sort) {
        this.sort = sort;
    }
    
    public void setStart(long start) {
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
    
    public void setUrl(String url) {
        this.url = url;
    }
}
