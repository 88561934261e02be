/*
 * Holds one token record with its batch label, sku and token names, sku number, chain address, and
 * original and new expiry times. Each is a String with a getter and setter. No method compares or
 * converts the two expiry values.
 */
package com.seldelin.wlyt.mvp.bean.token;

public class OutToken{

    /**
     * shelvesBatchNo : 2015年
     * skuName : 拉菲波尔多传奇干红葡萄酒
     * tokenName : MSM波尔多传奇葡萄酒
     * skuNo : 05162
     * originExpireTime : 1532647023000
     * newExpireTime : 1532647023000
     */

    private String shelvesBatchNo;
    private String skuName;
    private String tokenName;
    private String skuNo;
    private String tokenChainAddress;
    /**
     * The expiry fields are Strings even though the listed example values are millisecond
     * timestamps such as 1532647023000. Gson turns a JSON number into its text, so callers must
     * parse it before comparing dates.
     */
    private String originExpireTime;
    private String newExpireTime;

    public String getShelvesBatchNo() {
        return shelvesBatchNo;
    }

    public void setShelvesBatchNo(String shelvesBatchNo) {
        this.shelvesBatchNo = shelvesBatchNo;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getTokenChainAddress() {
        return tokenChainAddress;
    }

    public void setTokenChainAddress(String tokenChainAddress) {
        this.tokenChainAddress = tokenChainAddress;
    }

    public String getOriginExpireTime() {
        return originExpireTime;
    }

    public void setOriginExpireTime(String originExpireTime) {
        this.originExpireTime = originExpireTime;
    }

    public String getNewExpireTime() {
        return newExpireTime;
    }

    public void setNewExpireTime(String newExpireTime) {
        this.newExpireTime = newExpireTime;
    }
}
