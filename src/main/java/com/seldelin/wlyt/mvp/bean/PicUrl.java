/*
 * Pairs one image URL with its id; the id is a long, so values above 2147483647, such as
 * 3000000000, fit.
 */
package com.seldelin.wlyt.mvp.bean;

public class PicUrl {

    private long companyImageId;
    private String companyImageUrl;

    public long getCompanyImageId() {
        return companyImageId;
    }

    public String getCompanyImageUrl() {
        return companyImageUrl;
    }

    public void setCompanyImageId(long companyImageId) {
        this.companyImageId = companyImageId;
    }

    public void setCompanyImageUrl(String companyImageUrl) {
        this.companyImageUrl = companyImageUrl;
    }
}
