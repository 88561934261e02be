/*
 * Holds a skuNo, shelves plan id and count for one chosen token. PledgeToken has the same three
 * fields plus a name and price, and NetCreatePledge.ShelvesPlanDetailBean keeps only the id and
 * count.
 */
package com.seldelin.wlyt.mvp.bean.loan;

public class SelectToken {
    private String skuNo;
    private int shelvesPlanId;
    private int num;

    public int getNum() {
        return num;
    }

    public int getShelvesPlanId() {
        return shelvesPlanId;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setShelvesPlanId(int shelvesPlanId) {
        this.shelvesPlanId = shelvesPlanId;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }
}
