/*
 * Describes one navigation icon with an id, image, jump type, needLogin flag, px, titles, urls and
 * valueKey, all as plain Serializable fields. HomeData holds a list of these under its navigation
 * key.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class HomeIcon implements Serializable {
    
    private int id;
    private String img;
    private int jumpType;
    /**
     * Read through isNeedLogin and false unless set.
     */
    private boolean needLogin;
    private int px;
    private String titles;
    private String urls;
    private String valueKey;
    
    public int getId() {
        return id;
    }
    
    public String getImg() {
        return img;
    }
    
    public int getJumpType() {
        return jumpType;
    }
    
    public int getPx() {
        return px;
    }
    
    public String getTitles() {
        return titles;
    }
    
    public String getUrls() {
        return urls;
    }
    
    public String getValueKey() {
        return valueKey;
    }
    
    public boolean isNeedLogin() {
        return needLogin;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setImg(String img) {
        this.img = img;
    }
    
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
    
    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }
    
    public void setPx(int px) {
        this.px = px;
    }
    
    public void setTitles(String titles) {
        this.titles = titles;
    }
    
    public void setUrls(String urls) {
        this.urls = urls;
    }
    
    public void setValueKey(String valueKey) {
        this.valueKey = valueKey;
    }
}
