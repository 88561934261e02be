/*
 * Holds six float price figures, each stored and returned unchanged. No order is enforced between
 * minPrice and maxPrice, or between totalPrice and commission.
 */
package com.seldelin.wlyt.mvp.bean.pay;

public class PayAmountTransfer {

    /**
     * The values are binary floats, so decimals such as 0.1 are not exact and sums of many values
     * can drift by small fractions; fields never set read 0.0.
     */
    private float commission;
    private float totalPrice;
    private float newestPrice;
    private float maxPrice;
    private float minPrice;
    private float maxCompletePrice;


    public float getCommission() {
        return commission;
    }

    public float getMaxCompletePrice() {
        return maxCompletePrice;
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public float getNewestPrice() {
        return newestPrice;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public void setMaxCompletePrice(float maxCompletePrice) {
        this.maxCompletePrice = maxCompletePrice;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public void setNewestPrice(float newestPrice) {
        this.newestPrice = newestPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
}
