/*
 * Holds the same set of sku and token fields as BusinessSkus, as a separate Serializable type with
 * its own getters and setters. No method links the fields: totalFee, price and num are each set on
 * their own, and nothing checks that totalFee equals price times num.
 */
package com.seldelin.wlyt.mvp.bean.token;

import java.io.Serializable;

public class BusinessSkusDetail implements Serializable{
    /**
     * totalFee : 980
     * price : 198
     * tokenName : 葡萄酒积分代币
     * tokenType : 01
     * skuNo : r0ud
     * makeYear : 2018
     * shelvesPlanId : 40
     * num : 5
     */

    private float totalFee;
    /**
     * Amounts are floats. A JSON value like 198 is read as 198.0, and a float cannot represent
     * every decimal fraction exactly.
     */
    private float price;
    private String tokenName;
    /**
     * tokenType is kept as text, so a code such as 01 keeps its leading zero.
     */
    private String tokenType;
    private String skuName;
    /**
     * skuNo is text for the same reason, while makeYear below is an int.
     */
    private String skuNo;
    private int makeYear;
    private String skuImageUrl;
    private int shelvesPlanId;
    private int num;

    public float getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(float totalFee) {
        this.totalFee = totalFee;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public int getMakeYear() {
        return makeYear;
    }

    public void setMakeYear(int makeYear) {
        this.makeYear = makeYear;
    }

    public String getSkuImageUrl() {
        return skuImageUrl;
    }

    public void setSkuImageUrl(String skuImageUrl) {
        this.skuImageUrl = skuImageUrl;
    }

    public int getShelvesPlanId() {
        return shelvesPlanId;
    }

    public void setShelvesPlanId(int shelvesPlanId) {
        this.shelvesPlanId = shelvesPlanId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
