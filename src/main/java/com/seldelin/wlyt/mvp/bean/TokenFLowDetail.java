/*
 * Holds one token flow detail record as plain fields with getters and setters, plus two derived
 * accessors. getMakeDate picks a display string: it returns vintage when StringUtils.isNotEmpty
 * accepts it, and otherwise builds a year, year-month or year-month-day string from makeYear,
 * makeMonth and makeDay. isShowVintageYear applies the same vintage check, so it is true exactly
 * when getMakeDate returns vintage. No state is shared beyond the instance fields, and no call
 * order is needed.
 */
package com.seldelin.wlyt.mvp.bean;

import com.seldelin.wlyt.util.StringUtils;

public class TokenFLowDetail {

    /**
     * Until a setter runs, numeric fields stay 0 and String fields stay null; getMakeDate treats a
     * 0 month or day as unset.
     */
    private double alcoholLevel;
    private int anchorUnit;
    private int categoryId;
    private String createTime;
    private String fragrance;
    private String grade;
    private String grapeKind;
    private int id;
    private String makeArea;
    private String makeDate;
    private int makeDay;
    private int makeMonth;
    private int makeYear;
    private int num;
    private String orderNo;
    private String productType;
    private int qty;
    private String skuBrand;
    private String skuImageUrl;
    private String skuName;
    private int skuNetWt;
    private String tokenName;
    private int type;
    private String unitDescription;
    private String vintage;

    public double getAlcoholLevel() {
        return alcoholLevel;
    }

    public int getAnchorUnit() {
        return anchorUnit;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFragrance() {
        return fragrance;
    }

    public String getGrade() {
        return grade;
    }

    public String getGrapeKind() {
        return grapeKind;
    }

    public int getId() {
        return id;
    }

    public String getMakeArea() {
        return makeArea;
    }

    /**
     * The result is computed on each call from vintage and the numeric date fields. Example: with
     * vintage null, makeYear 2015, makeMonth 6 and makeDay 3 give "2015年6月3日", while makeMonth 6
     * with makeDay 0 gives "2015年6月".
     */
    public String getMakeDate() {

        // Vintage takes priority: when it is set, the numeric year, month and day are ignored
        // entirely.
        if (StringUtils.isNotEmpty(vintage)) {
            return vintage;
        }

        StringBuilder sb = new StringBuilder();

        // The year is always appended, even when makeYear is 0, so a record with no date set
        // yields "0年".
        sb.append(makeYear).append("年");

        // The day is only checked inside this branch, so a day without a month is dropped:
        // makeMonth 0 and makeDay 12 give just "2015年".
        if (makeMonth > 0) {
            sb.append(makeMonth).append("月");
            if (makeDay > 0) {
                sb.append(makeDay).append("日");
            }
            return sb.toString();
        }

        // Reached when makeMonth is 0 or negative, so the result holds the year only.
        return sb.toString();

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

    public String getProductType() {
        return productType;
    }

    public int getQty() {
        return qty;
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

    public int getSkuNetWt() {
        return skuNetWt;
    }

    public String getTokenName() {
        return tokenName;
    }

    public int getType() {
        return type;
    }

    public String getUnitDescription() {
        return unitDescription;
    }

    public String getVintage() {
        return vintage;
    }

    /**
     * Uses the same test as the first branch of getMakeDate, so a caller can tell whether the
     * displayed date came from vintage or from the numeric fields.
     */
    public boolean isShowVintageYear() {
        return StringUtils.isNotEmpty(vintage);
    }

    public void setAlcoholLevel(double alcoholLevel) {
        this.alcoholLevel = alcoholLevel;
    }

    public void setAnchorUnit(int anchorUnit) {
        this.anchorUnit = anchorUnit;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFragrance(String fragrance) {
        this.fragrance = fragrance;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGrapeKind(String grapeKind) {
        this.grapeKind = grapeKind;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMakeArea(String makeArea) {
        this.makeArea = makeArea;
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

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQty(int qty) {
        this.qty = qty;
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

    public void setSkuNetWt(int skuNetWt) {
        this.skuNetWt = skuNetWt;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }

    public void setVintage(String vintage) {
        this.vintage = vintage;
    }
}
