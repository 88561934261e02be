/*
 * Wraps one page of HomeCoupon entries together with a total record count and a state code.
 */
package com.seldelin.wlyt.mvp.bean;

import java.util.List;

public class CouponList {
    private List<HomeCoupon> pageData;
    /**
     * Stored apart from pageData, so it need not equal pageData.size(); nothing here keeps the two
     * in step.
     */
    private int recordsTotal;
    private int state;
    
    public List<HomeCoupon> getPageData() {
        return pageData;
    }
    
    public int getRecordsTotal() {
        return recordsTotal;
    }
    
    public int getState() {
        return state;
    }
    
    public void setPageData(List<HomeCoupon> pageData) {
        this.pageData = pageData;
    }
    
    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }
    
    public void setState(int state) {
        this.state = state;
    }
}
