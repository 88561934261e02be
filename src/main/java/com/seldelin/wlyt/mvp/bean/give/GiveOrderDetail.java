/*
 * Carries one gift order's detail: giver and receiver contact fields, the gift card's code,
 * message and picture, the product's name, brand, image and alcohol level, and its production date
 * parts. It has a narrower field set than GiveDetail, but getMakeDate and isShowVintageYear repeat
 * that class's logic line for line, so any change to the date label has to be made in both
 * classes. Every other member is a plain accessor.
 */
package com.seldelin.wlyt.mvp.bean.give;

import com.seldelin.wlyt.util.StringUtils;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, any change to the field list changes the computed one, and
 * previously serialized instances then fail to deserialize.
 */
public class GiveOrderDetail implements Serializable {

    private double alcoholLevel;
    private String donor;
    private String donorPhone;
    private String fragrance;
    private String giftCardCode;
    private int giftCardId;
    private String giftMessage;
    private String giftPictureUrl;
    private String makeDate;
    /**
     * makeDay and makeMonth are treated as absent when they are 0 or negative.
     */
    private int makeDay;
    private int makeMonth;
    private int makeYear;
    private int num;
    private String orderNo;
    private String receiverNick;
    private String receiverPhone;
    private String skuBrand;
    private String skuImageUrl;
    private String skuName;
    private int state;
    private String tokenName;
    private String vintage;

    public double getAlcoholLevel() {
        return alcoholLevel;
    }

    public String getDonor() {
        return donor;
    }

    public String getDonorPhone() {
        return donorPhone;
    }

    public String getFragrance() {
        return fragrance;
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public int getGiftCardId() {
        return giftCardId;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public String getGiftPictureUrl() {
        return giftPictureUrl;
    }

    /**
     * 获取生产时间
     */
    public String getMakeDate() {
        // When StringUtils.isNotEmpty accepts vintage, it is returned as is and overrides the
        // numeric parts entirely.
        if (StringUtils.isNotEmpty(vintage)) {
            return vintage;
        }
        StringBuilder builder = new StringBuilder();
        // For example, makeYear 2020, makeMonth 11 and makeDay 3 give "2020年11月3日". A makeMonth of
        // -1 stops the label after "2020年", whatever makeDay holds.
        builder.append(makeYear).append("年");
        if (makeMonth > 0) {
            builder.append(makeMonth).append("月");
            if (makeDay > 0) {
                builder.append(makeDay).append("日");
            }
            return builder.toString();
        }
        return builder.toString();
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

    public int getNum() {
        return num;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReceiverNick() {
        return receiverNick;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getSkuBrand() {
        return skuBrand;
    }

    public String getSkuImageUrl() {
        return skuImageUrl;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getState() {
        return state;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getVintage() {
        return vintage;
    }

    /**
     * vintage 不为空时显示年份
     */
    public boolean isShowVintageYear() {
        // Matches the first test in getMakeDate, so true means the label shown is the raw vintage
        // text.
        return StringUtils.isNotEmpty(vintage);
    }

    public void setAlcoholLevel(double alcoholLevel) {
        this.alcoholLevel = alcoholLevel;
    }

    public void setDonor(String donor) {
        this.donor = donor;
    }

    public void setDonorPhone(String donorPhone) {
        this.donorPhone = donorPhone;
    }

    public void setFragrance(String fragrance) {
        this.fragrance = fragrance;
    }

    public void setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
    }

    public void setGiftCardId(int giftCardId) {
        this.giftCardId = giftCardId;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public void setGiftPictureUrl(String giftPictureUrl) {
        this.giftPictureUrl = giftPictureUrl;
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

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReceiverNick(String receiverNick) {
        this.receiverNick = receiverNick;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setSkuBrand(String skuBrand) {
        this.skuBrand = skuBrand;
    }

    public void setSkuImageUrl(String skuImageUrl) {
        this.skuImageUrl = skuImageUrl;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setVintage(String vintage) {
        this.vintage = vintage;
    }
}
