/*
 * Holds the phone, realId and realName strings as a plain mutable bean with no validation or
 * formatting. Fields that are never set stay null.
 */
package com.seldelin.wlyt.mvp.bean.business;

public class RealInfo {

    private String phone;
    private String realId;
    private String realName;

    public String getPhone() {
        return phone;
    }

    public String getRealId() {
        return realId;
    }

    public String getRealName() {
        return realName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealId(String realId) {
        this.realId = realId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

}
