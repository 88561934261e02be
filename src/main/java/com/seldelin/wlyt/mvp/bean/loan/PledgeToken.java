/*
 * Holds one token's skuNo, shelves plan id and count, the same three fields as SelectToken, plus a
 * token name and a pledge price.
 */
package com.seldelin.wlyt.mvp.bean.loan;

public class PledgeToken {

    private String skuNo;
    private int shelvesPlanId;
    private int num;
    /**
     * pledgePrice is an int, unlike the float amounts in LoanAmount and PledgeDetail, so it cannot
     * carry a fractional value such as 12.5.
     */
    private int pledgePrice;
    private String tokenName;

    public int getNum() {
        return num;
    }

    public int getPledgePrice() {
        return pledgePrice;
    }

    public int getShelvesPlanId() {
        return shelvesPlanId;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPledgePrice(int pledgePrice) {
        this.pledgePrice = pledgePrice;
    }

    public void setShelvesPlanId(int shelvesPlanId) {
        this.shelvesPlanId = shelvesPlanId;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }
}
