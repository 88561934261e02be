/*
 * Holds the product and order fields of a pick-up outcome as a plain data bean, plus a list of
 * token strings. As in the other pick-up beans, getMakeDate and isShowVintageYear are the only
 * computed members. Both test vintage with StringUtils.isNotEmpty, so a vintage that passes is
 * returned as the date label; otherwise a label is built from makeYear, makeMonth and makeDay.
 */
package com.seldelin.wlyt.mvp.bean.pickup;

import com.seldelin.wlyt.util.StringUtils;

import java.util.List;

public class PickUpResult {

    private String orderNo;
    private String skuImageUrl;
    private String skuName;
    private String skuBrand;
    private int num;
    private double alcoholLevel;
    private String fragrance;
    /**
     * Used by getMakeDate only when vintage fails StringUtils.isNotEmpty; month and day values of
     * 0 or less are omitted from the label.
     */
    private int makeYear;
    private int makeMonth;
    private int makeDay;
    private String makeDate;
    private String vintage;
    private String tokenName;
    private String tokenType;
    private int categoryId;
    private String productType;
    private int qty;
    private String grade;
    private String grapeKind;
    private String makeArea;
    private int skuNetWt;
    private int anchorUnit;
    private String unitDescription;

    /**
     * Stored and returned as the same list reference; it stays null until setTokens is called, and
     * no count ties it to num or qty.
     */
    private List<String> tokens;

    public String getOrderNo() {
        return orderNo;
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

    public int getNum() {
        return num;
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
     * Returns vintage if StringUtils.isNotEmpty accepts it. Otherwise it appends the year
     * unconditionally, then the month if above 0, and, only within that case, the day if above 0,
     * each with its Chinese unit character. Example: 2020, 11, 0 gives 2020年11月, and defaults of
     * 0, 0, 0 give 0年.
     */
    public String getMakeDate() {
        if (StringUtils.isNotEmpty(vintage)) {
            return vintage;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(makeYear).append("年");

        // The day check is nested here, so a positive day with a zero month is dropped rather than
        // shown alone.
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

    public String getTokenName() {
        return tokenName;
    }

    public String getTokenType() {
        return tokenType;
    }

    public List<String> getTokens() {
        return tokens;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getProductType() {
        return productType;
    }

    public int getQty() {
        return qty;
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

    public int getSkuNetWt() {
        return skuNetWt;
    }

    public int getAnchorUnit() {
        return anchorUnit;
    }

    public String getUnitDescription() {
        return unitDescription;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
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

    public void setNum(int num) {
        this.num = num;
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

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setTokens(List<String> tokens) {
        this.tokens = tokens;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQty(int qty) {
        this.qty = qty;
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

    public void setSkuNetWt(int skuNetWt) {
        this.skuNetWt = skuNetWt;
    }

    public void setAnchorUnit(int anchorUnit) {
        this.anchorUnit = anchorUnit;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }

    /**
     * True exactly when getMakeDate takes its vintage branch, since both use the same test.
     */
    public boolean isShowVintageYear(){
        return StringUtils.isNotEmpty(vintage);
    }
}
