/*
 * Carries one token's identifier together with the time and type of the owner's retrieval, as a
 * plain bean with no derived values; TokenList holds a page of them.
 */
package com.seldelin.wlyt.mvp.bean.token;

/**
 * @description token的基本信息
 */
public class Token {
    private String ownerGetTime;
    //提取方式
    private int ownerGetType;
    private String token;

    public String getOwnerGetTime() {
        return ownerGetTime;
    }

    public int getOwnerGetType() {
        return ownerGetType;
    }

    public String getToken() {
        return token;
    }

    public void setOwnerGetTime(String ownerGetTime) {
        this.ownerGetTime = ownerGetTime;
    }

    public void setOwnerGetType(int ownerGetType) {
        this.ownerGetType = ownerGetType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
