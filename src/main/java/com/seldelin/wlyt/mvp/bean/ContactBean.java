/*
 * Represents a contact with a name and a mobile number, where equality and hashing depend only on
 * the mobile number.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

/**
 * 联系人对象
 */
public class ContactBean implements Serializable {
    private String name;
    private String mMobileNum;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ContactBean.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContactBean contactBean = (ContactBean) o;
        // The name is ignored, so two contacts with the same number and different names are equal,
        // and a HashSet keeps one entry per number.
        return contactBean.mMobileNum.equals(this.mMobileNum);
    }

    @Override
    public int hashCode() {
        // A null number hashes to 0; the result agrees with equals because both look only at
        // mMobileNum.
        return mMobileNum == null ? 0 : mMobileNum.hashCode();
    }

    public String getMobileNum() {
        return mMobileNum;
    }

    public String getName() {
        return name;
    }

    public void setMobileNum(String mMobileNum) {
        this.mMobileNum = mMobileNum;
    }

    public void setName(String name) {
        this.name = name;
    }
}
