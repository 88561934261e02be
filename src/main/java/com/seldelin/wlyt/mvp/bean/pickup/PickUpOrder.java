/*
 * Holds a full pick-up order as a plain data bean: recipient and address strings, product
 * attributes, quantity and unit fields, and status codes, each with a getter and setter. Only
 * getMakeDate and isShowVintageYear compute anything. Both test vintage with
 * StringUtils.isNotEmpty, so when isShowVintageYear is true, getMakeDate returns vintage
 * unchanged; otherwise it builds a year-month-day label from the three numeric make fields.
 * pickupTime is a String here, so this class does no date parsing.
 */
package com.seldelin.wlyt.mvp.bean.pickup;

import com.seldelin.wlyt.util.StringUtils;

public class PickUpOrder {

    private String orderNo;
    private String receiver;
    private String areaCodes;
    private String areaNames;
    private String street;
    private String phone;
    private String chainAddress;
    private String expressNo;
    private int type;
    private int num;
    /**
     * An int code matching the index values in PickUpOrderState; getValueByKey maps it to a label,
     * and unknown codes give an empty string.
     */
    private int state;
    private String skuImageUrl;
    private String skuName;
    private String skuBrand;
    private String pickupTime;
    /**
     * anchorUnit, qty, unitDescription and skuNetWt are kept as separate raw values; no getter
     * here combines them or checks them against num.
     */
    private int anchorUnit;
    private int qty;
    private String unitDescription;
    private int skuNetWt;
    private double alcoholLevel;
    private String fragrance;
    /**
     * Read by getMakeDate only when vintage fails StringUtils.isNotEmpty; a month or day of 0 or
     * below drops that part from the label.
     */
    private int makeYear;
    private int makeMonth;
    private int makeDay;
    private String makeDate;
    /**
     * A vintage that passes StringUtils.isNotEmpty overrides the numeric make date entirely in
     * getMakeDate.
     */
    private String vintage;
    /**
     * A plain int code stored as received; nothing in this class interprets it.
     */
    private int categoryId;
    private String tokenName;
    private String tokenType;
    private String productType;
    private String grade;
    private String grapeKind;
    private String makeArea;

    public String getOrderNo() {
        return orderNo;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getAreaCodes() {
        return areaCodes;
    }

    public String getAreaNames() {
        return areaNames;
    }

    public String getStreet() {
        return street;
    }

    public String getPhone() {
        return phone;
    }

    public String getChainAddress() {
        return chainAddress;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public int getType() {
        return type;
    }

    public int getNum() {
        return num;
    }

    public int getState() {
        return state;
    }

    public String getSkuImageUrl() {
        return skuImageUrl;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuBrand() {
        return skuBrand;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public int getAnchorUnit() {
        return anchorUnit;
    }

    public int getQty() {
        return qty;
    }

    public String getUnitDescription() {
        return unitDescription;
    }

    public int getSkuNetWt() {
        return skuNetWt;
    }

    public double getAlcoholLevel() {
        return alcoholLevel;
    }

    public String getFragrance() {
        return fragrance;
    }

    public int getMakeYear() {
        return makeYear;
    }

    public int getMakeMonth() {
        return makeMonth;
    }

    public int getMakeDay() {
        return makeDay;
    }

    /**
     * Returns vintage when StringUtils.isNotEmpty accepts it. Otherwise the year is always
     * written, the month only if positive, and the day only if month and day are both positive,
     * each with its Chinese unit character. Example: makeYear 2018, makeMonth 0, makeDay 15 gives
     * 2018年, since the day test sits inside the month branch; 2018, 3, 15 gives 2018年3月15日.
     */
    public String getMakeDate() {
        if (StringUtils.isNotEmpty(vintage)) {
            return vintage;
        }

        StringBuilder builder = new StringBuilder();
        // With makeYear still at its default of 0, this produces 0年, never an empty result.
        builder.append(makeYear).append("年");

        if (makeMonth > 0) {
            builder.append(makeMonth).append("月");
            if (makeDay > 0) {
                builder.append(makeDay).append("日");
            }
        }

        return builder.toString();
    }

    public String getVintage() {
        return vintage;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getProductType() {
        return productType;
    }

    public String getGrade() {
        return grade;
    }

    public String getGrapeKind() {
        return grapeKind;
    }

    public String getMakeArea() {
        return makeArea;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
    }

    public void setAreaNames(String areaNames) {
        this.areaNames = areaNames;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setChainAddress(String chainAddress) {
        this.chainAddress = chainAddress;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSkuImageUrl(String skuImageUrl) {
        this.skuImageUrl = skuImageUrl;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuBrand(String skuBrand) {
        this.skuBrand = skuBrand;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setAnchorUnit(int anchorUnit) {
        this.anchorUnit = anchorUnit;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }

    public void setSkuNetWt(int skuNetWt) {
        this.skuNetWt = skuNetWt;
    }

    public void setAlcoholLevel(double alcoholLevel) {
        this.alcoholLevel = alcoholLevel;
    }

    public void setFragrance(String fragrance) {
        this.fragrance = fragrance;
    }

    public void setMakeYear(int makeYear) {
        this.makeYear = makeYear;
    }

    public void setMakeMonth(int makeMonth) {
        this.makeMonth = makeMonth;
    }

    public void setMakeDay(int makeDay) {
        this.makeDay = makeDay;
    }

    public void setVintage(String vintage) {
        this.vintage = vintage;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGrapeKind(String grapeKind) {
        this.grapeKind = grapeKind;
    }

    public void setMakeArea(String makeArea) {
        this.makeArea = makeArea;
    }

    /**
     * Same predicate as the first branch of getMakeDate, so it reports whether that method will
     * return vintage rather than a built date.
     */
    public boolean isShowVintageYear(){
        return StringUtils.isNotEmpty(vintage);
    }
}
