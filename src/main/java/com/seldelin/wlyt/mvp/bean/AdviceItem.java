/*
 * Holds one advice or notice item: link and jump URLs, an image, title and content, numeric id,
 * type and link flag, category id and name, and start, end and creation times. It also holds a
 * view count, letters and an activity type string. Access is through plain getters and setters
 * with no logic, and the class is Serializable.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class AdviceItem implements Serializable {

    private String linkUrl;
    private String img;
    private String jumpUrl;
    private String title;
    /**
     * isLink is an int rather than a boolean, so callers test its numeric value; no mapping to
     * true or false is done here.
     */
    private int isLink;
    private String content;
    private int id;
    /**
     * type is numeric while activityType is a string, and the two are stored independently with
     * nothing keeping them consistent.
     */
    private int type;

    private int catId; //分类ID
    private String catName; //分类名字
    /**
     * The time fields are longs and can hold values past 2147483647, unlike the int fields id,
     * catId and seeNum.
     */
    private long createTime; //创建时间
    private long endTime; //结束时间
    private int letters;
    private long startTime; //开始时间
    private int seeNum; //查看次数

    private String activityType;     //活动类型

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLetters(int letters) {
        this.letters = letters;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSeeNum(int seeNum) {
        this.seeNum = seeNum;
    }

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLetters() {
        return letters;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSeeNum() {
        return seeNum;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Getters return stored values unchanged, so unset strings come back as null and unset numbers
     * as 0.
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    public String getImg() {
        return img;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getIsLink() {
        return isLink;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

}
