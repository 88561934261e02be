/*
 * Holds the maximum, minimum and newest completed prices for one shelvesPlanId together with its
 * tokenName. It is a plain mutable bean with no logic.
 */
package com.seldelin.wlyt.mvp.bean.business;

public class RecordPrice {

    /**
     * The three prices are independent floats, and nothing here checks that minCompletePrice ≤
     * newCompletePrice ≤ maxCompletePrice. All three stay 0 when unset.
     */
    private float maxCompletePrice;
    private float minCompletePrice;
    private float newCompletePrice;
    private int shelvesPlanId;
    private String tokenName;

    public float getMaxCompletePrice() {
        return maxCompletePrice;
    }

    public float getMinCompletePrice() {
        return minCompletePrice;
    }

    public float getNewCompletePrice() {
        return newCompletePrice;
    }

    public int getShelvesPlanId() {
        return shelvesPlanId;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setMaxCompletePrice(float maxCompletePrice) {
        this.maxCompletePrice = maxCompletePrice;
    }

    public void setMinCompletePrice(float minCompletePrice) {
        this.minCompletePrice = minCompletePrice;
    }

    public void setNewCompletePrice(float newCompletePrice) {
        this.newCompletePrice = newCompletePrice;
    }

    public void setShelvesPlanId(int shelvesPlanId) {
        this.shelvesPlanId = shelvesPlanId;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

}
