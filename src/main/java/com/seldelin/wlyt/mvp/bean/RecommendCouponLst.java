/*
 * Pairs a list of RecommendCoupon entries with a total discount. The total is stored on its own
 * rather than summed from the entries, so the two agree only if both are set.
 */
package com.seldelin.wlyt.mvp.bean;

import java.util.List;

public class RecommendCouponLst {

    private List<RecommendCoupon> details;
    private float totalDiscountAmount;

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<RecommendCoupon> getDetails() {
        return details;
    }

    public float getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setDetails(List<RecommendCoupon> details) {
        this.details = details;
    }

    public void setTotalDiscountAmount(float totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

}
