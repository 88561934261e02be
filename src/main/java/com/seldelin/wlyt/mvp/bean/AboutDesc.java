/*
 * Holds the about-page data: company name, content, disclaimer title and text, an important title
 * and URL, an interest rate, a pledge cycle, an id and create and update times. Access is through
 * plain getters and setters with no logic. Being Serializable, an instance can go through Java
 * serialization or into an Android Intent or Bundle extra.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class AboutDesc implements Serializable {

    private String companyName;
    private String content;
    /**
     * createTime and updateTime are kept as strings; no date parsing or formatting happens here.
     */
    private String createTime;
    private String disclaimerContent;
    private String disclaimerTitle;
    /**
     * id, interestRate and pledgeCycle read as 0 until set, which cannot be told apart from a
     * stored 0.
     */
    private int id;
    private String importantTitle;
    private String importantUrl;
    /**
     * A double holds a binary fraction, so a rate such as 0.1 is stored only approximately; round
     * before showing or comparing it.
     */
    private double interestRate;
    private int pledgeCycle;
    private String updateTime;

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDisclaimerContent() {
        return disclaimerContent;
    }

    public String getDisclaimerTitle() {
        return disclaimerTitle;
    }

    public int getId() {
        return id;
    }

    public String getImportantTitle() {
        return importantTitle;
    }

    public String getImportantUrl() {
        return importantUrl;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public int getPledgeCycle() {
        return pledgeCycle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDisclaimerContent(String disclaimerContent) {
        this.disclaimerContent = disclaimerContent;
    }

    public void setDisclaimerTitle(String disclaimerTitle) {
        this.disclaimerTitle = disclaimerTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImportantTitle(String importantTitle) {
        this.importantTitle = importantTitle;
    }

    public void setImportantUrl(String importantUrl) {
        this.importantUrl = importantUrl;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public void setPledgeCycle(int pledgeCycle) {
        this.pledgeCycle = pledgeCycle;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
