/*
 * Describes one product sku offered as a token: name, type, sku number, year, image, plan id, unit
 * price, quantity and total fee. Values are only stored and returned. totalFee is not computed
 * from price and num, even though in the listed example 198.0 × 50 gives 9900.0. The class is
 * Serializable, so its fields must stay serializable types.
 */
package com.seldelin.wlyt.mvp.bean.token;

import java.io.Serializable;

public class BusinessSkus implements Serializable{
    /**
     * totalFee : 9900.0
     * price : 198.0
     * tokenName : 干红葡萄酒
     * tokenType : 43003
     * skuNo : b345
     * makeYear : 2018
     * skuImageUrl : 上传的图片地址
     * shelvesPlanId : 68770
     * num : 50
     */

    private float totalFee;
    /**
     * price and totalFee are floats, which hold about seven significant digits and cannot
     * represent amounts like 0.1 exactly, so sums can drift by small fractions.
     */
    private float price;
    private String tokenName;
    /**
     * tokenType is text, so a code written with leading zeros keeps them.
     */
    private String tokenType;
    private String skuName;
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
