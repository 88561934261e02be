/*
 * Describes one market listing as a serializable, mutable bean: prices, commission, quantities,
 * seller and token strings, state code, and production date parts. Most members are plain
 * accessors. The only logic is in getMakeDate and isShowVintageYear, which share one test on
 * vintage. When vintage is non-empty, both the date text and the flag come from vintage; otherwise
 * the text is assembled from makeYear, makeMonth and makeDay. Fields that are never set keep Java
 * defaults, so the date parts are 0 and the strings null.
 */
package com.seldelin.wlyt.mvp.bean.business;

import com.seldelin.wlyt.util.StringUtils;

import java.io.Serializable;

public class MarketSku implements Serializable {

    private int anchorUnit;
    /**
     * Commission, commissionRate and price are floats, so they carry roughly seven significant
     * digits and binary rounding.
     */
    private float commission;
    private float commissionRate;
    private int completeNum;
    /**
     * getMakeDate builds its text from vintage and the three int date parts; it never reads this
     * String field, and the class has no setter for it.
     */
    private String makeDate;
    private int makeDay;
    private int makeMonth;
    private int makeYear;
    private float price;
    private String publishTime;
    private int qty;
    private String remark;
    private String sellerNick;
    private int sellerUid;
    private String shelvesCoverImage;
    private int shelvesPlanId;
    /**
     * skuMakeYear is a String here. The field with the same name in TransferOrderItem is an int.
     */
    private String skuMakeYear;
    private String skuName;
    private int skuNetWt;
    private String skuNo;
    private int state;
    private String tokenName;
    private String tokenType;
    private int totalNum;
    private String transferMarketNo;
    private String unitDescription;
    private String vintage;

    public int getAnchorUnit() {
        return anchorUnit;
    }

    public float getCommission() {
        return commission;
    }

    public float getCommissionRate() {
        return commissionRate;
    }

    public int getCompleteNum() {
        return completeNum;
    }


    /**
     * Returns vintage as is when StringUtils.isNotEmpty accepts it. Otherwise it joins makeYear
     * with 年, appends makeMonth with 月 only when the month is positive, and appends makeDay with 日
     * only inside that month branch.
     */
    public String getMakeDate() {
        if(StringUtils.isNotEmpty(vintage)){
            return vintage;
        }else{
            // Example with vintage empty: year 2015, month 6 and day 0 give "2015年6月". Year 2015,
            // month 0 and day 12 give "2015年", because the day is ignored when there is no month.
            // A year left unset gives "0年".
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append(makeYear).append("年");
            if(makeMonth>0){
                stringBuilder.append(makeMonth).append("月");
                // The day is checked only after a positive month, so the result never shows a day
                // without a month.
                if(makeDay>0)
                    stringBuilder.append(makeDay).append("日");
            }
            return stringBuilder.toString();
        }
    }

    public int getMakeDay() {
        return makeDay;
    }

    public int getMakeMonth() {
        return makeMonth;
    }

    public int getMakeYear() {
        return makeYear;
    }

    public float getPrice() {
        return price;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getQty() {
        return qty;
    }

    public String getRemark() {
        return remark;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public int getSellerUid() {
        return sellerUid;
    }

    public String getShelvesCoverImage() {
        return shelvesCoverImage;
    }

    public int getShelvesPlanId() {
        return shelvesPlanId;
    }

    public String getSkuMakeYear() {
        return skuMakeYear;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getSkuNetWt() {
        return skuNetWt;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public int getState() {
        return state;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getTokenType() {
        return tokenType;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getTransferMarketNo() {
        return transferMarketNo;
    }

    public String getUnitDescription() {
        return unitDescription;
    }

    public String getVintage() {
        return vintage;
    }

    /**
     * Runs the same test that getMakeDate uses to choose its branch, so it is true exactly when
     * getMakeDate returns vintage rather than the built year, month and day text.
     */
    public boolean isShowVintageYear() {
        return StringUtils.isNotEmpty(vintage);
    }


    public void setAnchorUnit(int anchorUnit) {
        this.anchorUnit = anchorUnit;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public void setCommissionRate(float commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public void setMakeDay(int makeDay) {
        this.makeDay = makeDay;
    }

    public void setMakeMonth(int makeMonth) {
        this.makeMonth = makeMonth;
    }

    public void setMakeYear(int makeYear) {
        this.makeYear = makeYear;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    public void setSellerUid(int sellerUid) {
        this.sellerUid = sellerUid;
    }

    public void setShelvesCoverImage(String shelvesCoverImage) {
        this.shelvesCoverImage = shelvesCoverImage;
    }

    public void setShelvesPlanId(int shelvesPlanId) {
        this.shelvesPlanId = shelvesPlanId;
    }

    public void setSkuMakeYear(String skuMakeYear) {
        this.skuMakeYear = skuMakeYear;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuNetWt(int skuNetWt) {
        this.skuNetWt = skuNetWt;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTransferMarketNo(String transferMarketNo) {
        this.transferMarketNo = transferMarketNo;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }

    public void setVintage(String vintage) {
        this.vintage = vintage;
    }


}
