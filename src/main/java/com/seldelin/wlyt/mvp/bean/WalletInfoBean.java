/*
 * Holds wallet summary fields as a Serializable bean: amount as a String, image and link strings,
 * an id, display flags and a type. Nothing is computed; every accessor returns or stores its field
 * directly.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

/**
 * 钱包汇总信息。
 */

public class WalletInfoBean implements Serializable {

    /**
     * Kept as a String, so no arithmetic or rounding happens here, and the text is returned
     * exactly as set.
     */
    private String amount;
    private String bgImg;
    private String bussUrl;
    private int id;
    /**
     * The accessors are isCommon and setCommon, so bean-style introspection sees a property named
     * common while the field itself is isCommon.
     */
    private boolean isCommon;
    private String onLineUrl;
    /**
     * showAttention and showBuss are primitive booleans, so they read false until their setters
     * run.
     */
    private boolean showAttention;
    private boolean showBuss;
    private String title;
    /**
     * A raw int with no constants defined in this class, so an unset type reads as 0.
     */
    private int type;
    private String validTemp;

    public String getAmount() {
        return amount;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getBussUrl() {
        return bussUrl;
    }

    public int getId() {
        return id;
    }

    public String getOnLineUrl() {
        return onLineUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getValidTemp() {
        return validTemp;
    }

    public boolean isCommon() {
        return isCommon;
    }

    public boolean isShowAttention() {
        return showAttention;
    }

    public boolean isShowBuss() {
        return showBuss;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setBussUrl(String bussUrl) {
        this.bussUrl = bussUrl;
    }

    public void setCommon(boolean common) {
        isCommon = common;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnLineUrl(String onLineUrl) {
        this.onLineUrl = onLineUrl;
    }

    public void setShowAttention(boolean showAttention) {
        this.showAttention = showAttention;
    }

    public void setShowBuss(boolean showBuss) {
        this.showBuss = showBuss;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValidTemp(String validTemp) {
        this.validTemp = validTemp;
    }
}
