/*
 * Describes one transfer order as a mutable bean: order and payment strings, price, quantity and
 * total, seller and token data, a raw state code, and production date parts. Unlike MarketSku, it
 * does not implement Serializable. The only logic is getMakeDate and isShowVintageYear, which
 * share a test on vintage. When that test fails, the date text is built from skuMakeYear,
 * makeMonth and makeDay. Unset numbers stay 0 and unset strings stay null.
 */
package com.seldelin.wlyt.mvp.bean.business;

import com.seldelin.wlyt.util.StringUtils;

public class TransferOrderItem {

    private String completeTime;
    private String creatOrderTime;
    private String creator;
    private int makeDay;
    private int makeMonth;
    private int num;
    private String paidTime;
    private String paySerialNo;
    /**
     * The price and totalPrice floats are stored separately, and nothing here computes totalPrice
     * from price and num or checks the two against each other.
     */
    private float price;
    /**
     * An int with no stated unit or bounds, kept exactly as set.
     */
    private int residueTime;
    private String sellerNick;
    private String shelvesCoverImage;
    private int shelvesPlanId;
    /**
     * This int is the year source for getMakeDate; the class has no makeYear field.
     */
    private int skuMakeYear;
    private String skuName;
    private String skuNo;
    /**
     * A raw int with no range check. TransferOrderState.getValueByKey maps codes -1 to 2 to labels
     * and returns an empty string for any other value.
     */
    private int state;
    private String tokenName;
    private String tokenType;
    private float totalPrice;
    private String transferMarketNo;
    private String transferOrderNo;
    private String vintage;



    public String getCompleteTime() {
        return completeTime;
    }

    public String getCreatOrderTime() {
        return creatOrderTime;
    }

    public String getCreator() {
        return creator;
    }

    /**
     * Returns vintage unchanged when StringUtils.isNotEmpty accepts it. Otherwise it appends
     * skuMakeYear with 年, adds makeMonth with 月 only if the month is positive, and adds makeDay
     * with 日 only inside that month branch.
     */
    public String getMakeDate() {
        if(StringUtils.isNotEmpty(vintage)){
            return vintage;
        }else{
            // Example with vintage empty: skuMakeYear 2018, month 3 and day 9 give "2018年3月9日".
            // Month 0 with day 9 gives "2018年", because the day is skipped without a month.
            StringBuilder stringBuilder=new StringBuilder();
            stringBuilder.append(skuMakeYear).append("年");
            if(makeMonth>0){
                stringBuilder.append(makeMonth).append("月");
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

    public int getNum() {
        return num;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public String getPaySerialNo() {
        return paySerialNo;
    }

    public float getPrice() {
        return price;
    }

    public int getResidueTime() {
        return residueTime;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public String getShelvesCoverImage() {
        return shelvesCoverImage;
    }

    public int getShelvesPlanId() {
        return shelvesPlanId;
    }

    public int getSkuMakeYear() {
        return skuMakeYear;
    }

    public String getSkuName() {
        return skuName;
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

    public float getTotalPrice() {
        return totalPrice;
    }

    public String getTransferMarketNo() {
        return transferMarketNo;
    }

    public String getTransferOrderNo() {
        return transferOrderNo;
    }

    public String getVintage() {
        return vintage;
    }

    /**
     * Uses the same test as getMakeDate, so it is true exactly when getMakeDate shows vintage
     * instead of the built date.
     */
    public boolean isShowVintageYear(){
        return StringUtils.isNotEmpty(vintage);
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setCreatOrderTime(String creatOrderTime) {
        this.creatOrderTime = creatOrderTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setMakeDay(int makeDay) {
        this.makeDay = makeDay;
    }

    public void setMakeMonth(int makeMonth) {
        this.makeMonth = makeMonth;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPaidTime(String paidTime) {
        this.paidTime = paidTime;
    }

    public void setPaySerialNo(String paySerialNo) {
        this.paySerialNo = paySerialNo;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setResidueTime(int residueTime) {
        this.residueTime = residueTime;
    }

    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    public void setShelvesCoverImage(String shelvesCoverImage) {
        this.shelvesCoverImage = shelvesCoverImage;
    }

    public void setShelvesPlanId(int shelvesPlanId) {
        this.shelvesPlanId = shelvesPlanId;
    }

    public void setSkuMakeYear(int skuMakeYear) {
        this.skuMakeYear = skuMakeYear;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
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

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTransferMarketNo(String transferMarketNo) {
        this.transferMarketNo = transferMarketNo;
    }

    public void setTransferOrderNo(String transferOrderNo) {
        this.transferOrderNo = transferOrderNo;
    }

    public void setVintage(String vintage) {
        this.vintage = vintage;
    }


}
